package app.aldenix.base;

/**
 * BaseActivity attaches its view in onCreate and detaches it in onDestroy.
 */
public interface BasePresenter<T extends BaseView> {

    /**
     * add view
     */
    void attachView(T view);

    /**
     * remove view
     */
    void detachView();
}
