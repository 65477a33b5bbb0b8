/*
 * Holds a value of type V and gives subclasses the HTTP manager and its API object, both taken
 * from HttpManager.getInstance() in either constructor. Requests go through subscribe, which
 * collects every subscription in one CompositeSubscription created on first use. Calling
 * unsubscribe or clearData cancels them together.
 */
package cn.com.gallelia.groupcar.presenter.base;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import cn.com.gallelia.groupcar.network.HttpClient;
import cn.com.gallelia.groupcar.network.HttpManager;

public class BasePresenter<V> {
    protected HttpManager httpManager;
    protected HttpClient api;
    public V data;
    private CompositeSubscription subscriptions;

    public BasePresenter() {
        initServices();
    }

    public BasePresenter(V data) {
        this.data = data;
        setData(data);
        initServices();
    }

    public void setData(V data) {
        this.data = data;
    }

    private void initServices() {
        httpManager = HttpManager.getInstance();
        api = httpManager.getApi();
    }

    public void clearData() {
        data = null;
        unsubscribe();
    }

    public void unsubscribe() {
        // The composite stays null until the first subscribe call, so there is nothing to cancel
        // before then.
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * Runs the observable on the RxJava io scheduler and delivers results on the Android main
     * thread, so observer callbacks may update views directly.
     */
    public void subscribe(Observable obb,Subscriber observer){
        if(subscriptions==null){
            subscriptions=new CompositeSubscription();
        }
        subscriptions.add(obb.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread() )
                        .subscribe(observer)
        );
    }
}
