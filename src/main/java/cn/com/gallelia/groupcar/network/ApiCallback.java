/*
 * Base RxJava subscriber for API calls that turns each response envelope into either onSuccess or
 * a failure. onNext hands the item to handleResult, which checks its code. Error codes and
 * transport errors both go through onError, which calls onFailure(String), then onFailure(int,
 * String), then onFinish.
 */
package cn.com.gallelia.groupcar.network;

import rx.Subscriber;

import cn.com.gallelia.groupcar.module.HttpResult;

import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

public abstract class ApiCallback<M> extends Subscriber {

    @Override
    public void onNext(Object o) {
        // The raw cast means an item that is not an HttpResult throws ClassCastException here.
        handleResult((HttpResult) o);
    }

    public void onFailure(int code, String msg) {
        //状态码，错误具体信息
    }

    @Override
    public void onCompleted() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int errorCode = httpException.code();
            String errorMsg = httpException.message();
            // Gateway timeout, bad gateway and not found have their server message replaced before
            // being reported.
            if (errorCode == 504) {
                errorMsg = "";
            } else if (errorCode == 502 || errorCode == 404) {
                errorMsg = "";
            }
            onFailure(errorMsg);
            onFailure(errorCode, errorMsg);
        } else if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            onFailure(exception.getMessage());
            onFailure(exception.getCode(), exception.getMessage());
        } else if (e instanceof SocketTimeoutException) {
            onFailure(e.getMessage());
            // Timeouts report the fixed code -1001 and any other throwable reports -1002, so
            // callers can tell them apart from HTTP status codes.
            onFailure(-1001, "");
        } else {
            onFailure(e.getMessage());
            onFailure(-1002, e.getMessage());
        }
        onFinish();
    }


    public abstract void onSuccess(M m);

    public abstract void onFailure(String errMsg);

    public abstract void onFinish();

    public void handleResult(HttpResult<M> result) {
        // Codes 1 and 3 count as success. Any other code, e.g. 0 or -500, becomes an ApiException,
        // and constructing one for -500 also clears the login state.
        if (result.getCode() == 1 || result.getCode() == 3) {
            onSuccess(result.getData());
        } else {
            onError(new ApiException(result));
            // onError has finished this call; the stream's completion must not finish it again.
            unsubscribe();
        }
    }


}
