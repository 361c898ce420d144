/*
 * Presenter for the video screen, built by injection with the Retrofit and Realm helpers. It
 * stores both but defines no methods of its own, so all of its behaviour comes from RxPresenter.
 */
package app.aldenix.features.Video;

import app.aldenix.base.RxPresenter;
import app.aldenix.data.realm.RealmHelper;
import app.aldenix.data.retrofit.RetrofitHelper;

import javax.inject.Inject;

public class VideoPresenter extends RxPresenter<VideoContract.View> implements VideoContract.Presenter {

    private RetrofitHelper retrofitHelper;
    private RealmHelper mRealmHelper;

    /**
     * Dagger calls this constructor through VideoPresenter_Factory.
     */
    @Inject
    public VideoPresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper){
        this.retrofitHelper = retrofitHelper;
        this.mRealmHelper = realmHelper;
    }


}
