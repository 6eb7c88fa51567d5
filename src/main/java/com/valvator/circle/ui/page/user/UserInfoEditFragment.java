/*
 * Collects profile edits on one screen and hands them to LoginViewModel. UserViewModel loads the
 * stored user id's profile into mUser and fills the nickname and mobile rows. Each tappable row
 * edits only its own TextView through a dialog. Picked gallery photos come back through
 * onActivityResult into the SelectImageAdapter grid. save() then reads the grid data, the nickname
 * text and three fields of mUser. The EventBus registration made in onViewCreated must be undone
 * in onDestroyView, because onLogin depends on it.
 */
package com.valvator.circle.ui.page.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvator.circle.R;
import com.valvator.circle.bridge.BaseViewModel;
import com.valvator.circle.bridge.UserViewModel;
import com.valvator.circle.bridge.login.LoginViewModel;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.User;
import com.valvator.circle.ui.adapter.SelectImageAdapter;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.GlideEngine;
import com.valvator.circle.utils.SpUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 编辑个人资料：照片、昵称等各行，点一行输入新值；标题栏“保存”用 LoginViewModel.improveDate 提交
 * （姓名取昵称，身份证号、主营品牌、微博沿用已有资料），提交后重新登录即时通讯，收到“登录成功”关闭本页。
 */
public class UserInfoEditFragment extends BaseFragment {
    /**
     * Request code passed to PictureSelector.forResult; onActivityResult only handles results
     * carrying this same value.
     */
    private static final int CHOOSE_REQUEST = 188;

    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_love)
    TextView tvLove;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_occ)
    TextView tvOcc;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    private LoginViewModel mLoginViewModel;
    private SelectImageAdapter mImageAdapter;
    /**
     * Starts as an empty User so save() can read its fields before UserViewModel has delivered
     * anything; replaced wholesale when the user LiveData emits.
     */
    private User mUser = new User();

    public static UserInfoEditFragment newInstance() {
        return new UserInfoEditFragment();
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_user_info_edit;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView; registering here without that call would
        // deliver onLogin to a fragment whose views are gone.
        EventBus.getDefault().register(this);
        titleBar.getLeftCustomView().setOnClickListener(v -> requireActivity().onBackPressed());
        titleBar.getRightTextView().setOnClickListener(v -> save());

        // Four photo tiles per row.
        rvImage.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mImageAdapter = new SelectImageAdapter(R.layout.select_pic_layout);
        mImageAdapter.bindToRecyclerView(rvImage);
        // Only the add tile opens the gallery. The limit keeps the total at nine, counting the
        // items already in the adapter data: with 3 photos, up to 6 more can be picked.
        mImageAdapter.setOnItemClickListener((adapter, v, position) -> {
            if (adapter.getItemViewType(position) == SelectImageAdapter.TYPE_ADD) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(9 - mImageAdapter.getData().size())
                        .forResult(CHOOSE_REQUEST);
            }
        });
        mImageAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            if (v.getId() == R.id.iv_del) {
                // Removes the photo at the tapped position and redraws the whole grid so later
                // positions shift down by one.
                mImageAdapter.getData().remove(position);
                mImageAdapter.notifyDataSetChanged();
            }
        });

        mLoginViewModel = getFragmentViewModelProvider(this).get(LoginViewModel.class);
        // Only ERROR results are shown, as a toast; success is not handled here but through the
        // onLogin event.
        mLoginViewModel.getPagePostLive().observe(getViewLifecycleOwner(), pagePost -> {
            if (pagePost.getCode() == BaseViewModel.ERROR) {
                showShortToast(pagePost.getValue());
            }
        });
        UserViewModel userViewModel = getFragmentViewModelProvider(this).get(UserViewModel.class);
        // Only the nickname row (from getRelName) and the mobile row are filled from the loaded
        // user; the other rows keep their layout text until edited.
        userViewModel.getUserLive().observe(getViewLifecycleOwner(), user -> {
            mUser = user;
            tvNick.setText(user.getRelName());
            tvMobile.setText(user.getMobile());
        });
        // Loads the profile for the locally stored user id, which is an empty string when none has
        // been saved.
        userViewModel.init(SpUtils.getInstance().getUserId());
    }

    /**
     * Every listed row opens the same edit dialog; the switch only decides which TextView receives
     * the result.
     */
    @OnClick({R.id.ll_nick, R.id.ll_birthday, R.id.ll_sex, R.id.ll_love, R.id.ll_home, R.id.ll_occ, R.id.ll_sign})
    void onViewClicked(View view) {
        TextView target;
        switch (view.getId()) {
            case R.id.ll_nick:
                target = tvNick;
                break;
            case R.id.ll_birthday:
                target = tvBirthday;
                break;
            case R.id.ll_sex:
                target = tvSex;
                break;
            case R.id.ll_love:
                target = tvLove;
                break;
            case R.id.ll_home:
                target = tvHome;
                break;
            case R.id.ll_occ:
                target = tvOcc;
                break;
            // ll_sign falls through to here, so any id not matched above edits the signature row.
            default:
                target = tvSign;
                break;
        }
        EditText input = new EditText(getContext());
        input.setText(target.getText());
        // The dialog title is the text of the row's first child, so each row layout must start
        // with a TextView. Cancel discards the input; confirm only writes the value back into the
        // row.
        new AlertDialog.Builder(requireContext())
                .setTitle(((TextView) ((android.view.ViewGroup) view).getChildAt(0)).getText())
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> target.setText(input.getText()))
                .show();
    }

    private void save() {
        // The photo list and the nickname come from this page. The brand flag is true only when
        // mUser's main brand is exactly "1"; the body code and weibo are passed through unchanged.
        mLoginViewModel.improveDate(mImageAdapter.getData(), tvNick.getText().toString(),
                "1".equals(mUser.getMainBrand()), mUser.getBodyCode(), mUser.getWeibo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(String event) {
        // isAdded guards against an event arriving after the fragment has been detached, when
        // requireActivity would throw.
        if ("登录成功".equals(event) && isAdded()) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == CHOOSE_REQUEST && resultCode == android.app.Activity.RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : result) {
                MediaInfo info = new MediaInfo();
                // Each picked file becomes a MediaInfo holding only its local path and is appended
                // after the existing photos.
                info.setPath(media.getPath());
                mImageAdapter.addData(info);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views are torn down, matching the registration in onViewCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
