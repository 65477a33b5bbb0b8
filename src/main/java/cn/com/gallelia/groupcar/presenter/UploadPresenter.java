/*
 * Uploads a photo file as a multipart request and, separately, saves an avatar URL for a member.
 * uploadPhoto sends the file as an octet-stream body wrapped in ProgressRequestBody, adds four
 * text parts, and passes the returned string to showUploadUrl. updateAvatarUrl sends a URL
 * together with the member number. Both calls open the loading indicator before subscribing and
 * close it in onFinish.
 */
package cn.com.gallelia.groupcar.presenter;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import cn.com.gallelia.groupcar.net.progress.ProgressRequestBody;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.view.ActionView;

public class UploadPresenter extends BasePresenter<ActionView> {
    public UploadPresenter(ActionView data) {
        super(data);
    }

    /**
     * 上传图片
     * */
    public void uploadPhoto(File file) {
        data.showLoading();
        //创建RequestBody，用于封装构建RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        //包装完成的RequestBody，后面重写的是回调方法
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, new ProgressRequestBody.ProgressListener() {
            // Called after each chunk is written, with the running total and the body length; here
            // the calls have no effect.
            @Override
            public void onProgress(long bytesWritten, long contentLength) {
            }
        });

        //MultipartBody.Part用以上传文件
        MultipartBody.Part body = MultipartBody.Part.createFormData("qqfile", file.getName(), progressRequestBody);

        // The file name goes in twice, as name and as real_name; push carries the fixed text
        // car_photo, and empty carries an empty string.
        RequestBody name = RequestBody.create(
                MediaType.parse("multipart/form-data"), file.getName());
        RequestBody push = RequestBody.create(
                MediaType.parse("multipart/form-data"), "car_photo");
        RequestBody empty = RequestBody.create(
                MediaType.parse("multipart/form-data"), "");
        RequestBody real_name = RequestBody.create(
                MediaType.parse("multipart/form-data"), file.getName());

        // The arguments bind to uploadFile by position: file part, name, push, empty, real_name.
        subscribe(api.uploadFile(body, name, push, empty, real_name), new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // The reply is cast to String, so any other reply type throws ClassCastException
                // here.
                String backData = (String) result;
                // The uploaded file's URL goes to showUploadUrl, and errors go to the notice slot.
                data.showUploadUrl(backData);
            }

            @Override
            public void onFailure(String errorMsg) {
                data.showNotice(errorMsg);
            }

            @Override
            public void onFinish() {
                data.hideLoading();
            }
        });
    }

    /**
     * 更新头像URL地址
     * @param avatarUrl 头像url
     * @param memberNo 会员编号
     * */
    public void updateAvatarUrl(String avatarUrl, String memberNo) {

        Map<String, Object> params =
                new ParamsBuilder("url", "memberNo")
                        .values(avatarUrl, memberNo)
                        .build();

        data.showLoading();
        // The URL and member number go through api.checkCard under the keys url and memberNo.
        subscribe(api.checkCard(params), new ApiCallback() {
            @Override
            public void onSuccess(Object backData) {

                data.showResult(backData);

            }

            @Override
            public void onFailure(String errorMsg) {
                // Failures go to showWarning here, while upload failures use showNotice.
                data.showWarning(errorMsg);
            }

            @Override
            public void onFinish() {
                data.hideLoading();
            }
        });
    }
}
