/*
 * Takes an ID card photo for real-name verification and submits the URL of the uploaded image.
 * Tapping the card image starts the camera into a fresh temp file. onActivityResult shows the
 * photo and hands it to uploadPhoto, which compresses it and passes it to UploadPresenter. The
 * ActionView callbacks close the loop: showUploadUrl stores the URL, commit sends it with the
 * saved member's number, and showResult broadcasts a FlagBox and finishes.
 */
package cn.com.gallelia.groupcar.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.gallelia.groupcar.R;
import cn.com.gallelia.groupcar.event.FlagBox;
import cn.com.gallelia.groupcar.presenter.UploadPresenter;
import cn.com.gallelia.groupcar.presenter.base.BasePresenter;
import cn.com.gallelia.groupcar.util.FileUtils;
import cn.com.gallelia.groupcar.util.RxBus;
import cn.com.gallelia.groupcar.util.SpUtils;
import cn.com.gallelia.groupcar.util.StatusBarUtils;
import cn.com.gallelia.groupcar.view.ActionView;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.ui.activities.base.BaseActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;

public class VerifyNameActivity extends BaseActivity implements ActionView {
    @Bind(R.id.tv_title)
    TextView  tvTitle;
    @Bind(R.id.et_name)
    EditText  etName;
    @Bind(R.id.et_sex)
    EditText  etSex;
    @Bind(R.id.et_id)
    EditText  etId;
    @Bind(R.id.iv_card)
    ImageView ivCard;
    @Bind(R.id.tv_issue)
    TextView  tvIssue;
    @Bind(R.id.tv_commit)
    TextView  tvCommit;

    /**
     * Target file for the current camera capture; goCard replaces it on every tap.
     */
    private File          photoFile;
    /**
     * Path of the last capture file found; it keeps its old value when a new capture leaves no
     * file.
     */
    private String        photoPath;
    /**
     * URL reported by showUploadUrl; commit refuses to submit while it is empty.
     */
    private String        cardUrl;
    /**
     * Read from SpUtils under key "member" in initView; commit sends its member number.
     */
    private MemberBean    member;
    private String TAG=VerifyNameActivity.class.getSimpleName();

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected UploadPresenter newPresenter() {
        return new UploadPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verifyname;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        member = SpUtils.getObject("member", MemberBean.class);
        tvTitle.setText("实名认证");
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above, storage and camera permissions are requested with request code
            // 100 while the view is being set up.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 100);
        }
    }

    @OnClick(R.id.iv_card)
    void goCard() {
        photoFile = null;
        // Each tap creates a new temp file, and request code 1 routes the camera result to case 1
        // in onActivityResult.
        photoFile = new File(FileUtils.createTempFilePath());
        startActivityForResult(FileUtils.captureIntent(this, photoFile), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // A cancelled camera shows and uploads nothing, not even an earlier photo.
                if (resultCode != RESULT_OK) break;
                // If the new capture file does not exist, photoPath keeps the previous path, so
                // that earlier photo is shown and uploaded again.
                if (photoFile != null && photoFile.exists()) {
                    photoPath = null;
                    photoPath = photoFile.getAbsolutePath();
                }
                if (!TextUtils.isEmpty(photoPath)) {
                    File file = new File(photoPath);
                    if (file.exists()) {
                        // verify_bg fills the view while Glide loads and also on a load error, and
                        // the upload starts at once without waiting for the image.
                        Glide.with(this).load(photoPath).placeholder(R.mipmap.verify_bg).error(R.mipmap.verify_bg).into(ivCard);
                        uploadPhoto();
                    } else {
                        showToast("未选中需要上传的文件");
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadPhoto() {
        if (!TextUtils.isEmpty(photoPath) && !TextUtils.isEmpty(photoPath)) {
            try {
                // An IOException from compression is only printed, and the upload still goes ahead
                // if the file at photoPath exists.
                FileUtils.compressImage(photoPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            File file = new File(photoPath);
            if (file.exists()) {
                ((UploadPresenter) presenter).uploadPhoto(file);
            }
        }
    }

    @OnClick(R.id.tv_commit)
    void commit() {
        // A tap before showUploadUrl has set cardUrl only shows the toast asking for the ID card
        // photo.
        if (!TextUtils.isEmpty(cardUrl)) {
            ((UploadPresenter) presenter).updateAvatarUrl(cardUrl, member.getMemberNo());
        } else {
            showToast("请上传身份证照片");
        }
    }

    @Override
    public void showUploadUrl(String url) {
        this.cardUrl = url;
        Log.e(TAG,"upLoadSuccess url==>"+url);
    }

    @Override
    public void showNotice(String noticeMsg) {
        showToast(noticeMsg);
    }

    @Override
    public void showResult(Object result) {
        // FlagBox(true) is posted on RxBus before finish, so subscribers hear about the successful
        // verification.
        RxBus.getInstance().post(new FlagBox(true));
        showToast("认证成功");
        finish();
    }

    @Override
    public void showWarning(String warning) {
        showToast(warning);
    }
}
