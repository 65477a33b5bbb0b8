/*
 * Shows a web page in a LoadingWebview, using the launching intent's "title" and "url" extras. The
 * page's JavaScript can open a car detail screen by id through an object registered under the name
 * "jsCallNative".
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.content.Intent;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;
import cn.com.gallelia.groupcar.view.base.BaseView;
import cn.com.gallelia.groupcar.widget.LoadingWebview;

public class WebViewActivity extends BaseActivity<BasePresenter> implements BaseView {
    @Bind(R.id.tv_title)
    TextView      tvTitle;

    private String title;

    @Bind(R.id.webview)
    LoadingWebview mWebView;
    private String url;

    @Override
    protected BasePresenter createPresenter() {
        // A plain BasePresenter is enough, because the shown code makes no presenter calls.
        return new BasePresenter<>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        super.initView();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        tvTitle.setText(title);
        // The interface is added before loadUrl, so the object already exists when the first page
        // loads.
        mWebView.addJavascriptInterface(new MyJavaScriptInterface(), "jsCallNative");
        mWebView.loadUrl(url);
    }

    final class MyJavaScriptInterface {
        @JavascriptInterface
        public void callAndroid(final String id) {
            // The launch is posted through a Handler instead of running inside the JavaScript
            // call. The id string from the page becomes the "id" extra for CarDetailActivity.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WebViewActivity.this, CarDetailActivity.class);
                    intent.putExtra("id",id);
                    startActivity(intent);
                }
            });
        }
    }
}
