/*
 * Presenter for the color detail screen. It only holds the Retrofit and Realm helpers it is built
 * with, while the activity reads the chart from Realm itself.
 */
package app.aldenix.features.ColorInfo;

import app.aldenix.base.RxPresenter;
import app.aldenix.data.realm.RealmHelper;
import app.aldenix.data.retrofit.RetrofitHelper;

import javax.inject.Inject;

public class ColorInfoPresenter extends RxPresenter<ColorInfoContract.View>
        implements ColorInfoContract.Presenter {

    private RetrofitHelper retrofitHelper;
    private RealmHelper mRealmHelper;


    @Inject
    public ColorInfoPresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        this.retrofitHelper = retrofitHelper;
        this.mRealmHelper = realmHelper;
    }

}
