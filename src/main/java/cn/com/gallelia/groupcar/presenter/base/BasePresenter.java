package cn.com.gallelia.groupcar.presenter.base;

import a.b_2;
import a.g.d;
import a.h_2;
import a.i.b;

import cn.com.gallelia.groupcar.network.HttpClient;
import cn.com.gallelia.groupcar.network.HttpManager;

public class BasePresenter<V> {
    protected HttpManager httpManager;
    protected HttpClient api;
    public V data;
    private b subscriptions;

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
        if (subscriptions != null && subscriptions.a()) {
            subscriptions.unsubscribe();
        }
    }

    public void subscribe(b_2 obb,h_2 observer){
        if(subscriptions==null){
            subscriptions=new b();
        }
        subscriptions.a(obb.b(d.b())
                        .a(a.a.b.a_2.a() )
                        .b(observer)
        );
    }
}
