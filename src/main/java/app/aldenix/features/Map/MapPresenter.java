/*
 * Loads concessions for the map screen through RetrofitHelper, on the schedulers set by RxUtil. A
 * successful response is saved to Realm and then passed to the view. Any error tells the view to
 * load the Realm copy instead. Each subscription is registered through addSubscribe.
 */
package app.aldenix.features.Map;

import app.aldenix.base.RxPresenter;
import app.aldenix.data.realm.RealmHelper;
import app.aldenix.data.retrofit.RetrofitHelper;
import app.aldenix.util.RxUtil;

import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class MapPresenter extends RxPresenter<MapContract.View> implements MapContract.Presenter {
    private RetrofitHelper retrofitHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public MapPresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        this.retrofitHelper = retrofitHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void getConcessions() {
        Logger.d("getConcessions");
        addSubscribe(retrofitHelper.getConcessions()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(response -> {
                    // When the response has no concession list, neither view callback runs and the
                    // map is never requested.
                    if (response.concessions != null) {
                        // The list is saved before the view gets it, so a later offline load can
                        // read this data from Realm.
                        mRealmHelper.SaveConcessions(response.concessions);
                        mView.setConcessions(response.concessions);
                    }

                }, throwable -> {
                    mView.setConcessionsNoConnection();
                    Logger.d(throwable);
                })
        );
    }
}
