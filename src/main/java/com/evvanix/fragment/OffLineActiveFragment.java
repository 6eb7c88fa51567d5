/*
 * Builds a screen with a rotating image banner, a two-column grid of events loaded from the
 * server, a two-tab pager of child fragments and a sign-up form with name, phone, verification
 * code and a sex spinner. onViewCreated runs init, which sets up the banner, grid, spinner, text
 * watchers and LiveData observers on a LoginViewModel, and then initViewPager. onResume reloads
 * the event grid each time the screen comes back. The send-code button asks the view model for a
 * code, and the observers start a 60-second countdown on a matching reply. The submit button,
 * which canSubmit enables only while all three text fields are filled, posts the form with the
 * spinner's sex value.
 */
package com.evvanix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvanix.SpaceItemDecoration.SpaceItemDecoration2;
import com.evvanix.activity.ApplyForEvvaNixActivity;
import com.evvanix.activity.WomanMatchMakerActivity;
import com.evvanix.adapter.ActiveAdapter;
import com.evvanix.bean.ActiveBean;
import com.evvanix.bean.BeanInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.prilevo.architecture.ui.simple.SimpleTextWatcher;
import com.prilevo.architecture.utils.CountDownTimerUtils;
import com.valvator.circle.R;
import com.valvator.circle.bridge.login.LoginViewModel;
import com.valvator.circle.data.bean.BlindResponse;
import com.valvator.circle.data.bean.PagePost;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.adapter.CircleFragmentAdapter;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.ui.base.GlideImageLoader;
import com.valvator.circle.ui.page.SendCircleActivity;
import com.valvator.circle.ui.view.Banner;
import com.valvator.circle.utils.SpUtils;
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 相亲
 */
public class OffLineActiveFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_active)
    RecyclerView rvActive;

    /**
     * Backing list handed to mActiveAdapter; onResume replaces its contents in place so the
     * adapter keeps reading the same list object.
     */
    private List<ActiveBean.CurrentPageDataBean> mActiveList = new ArrayList<>();
    private int currentPage = 1;//当前的页面
    private int pageSize = 10;//每页数据
    private ActiveAdapter mActiveAdapter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    CircleListFragment mCircleFragment;
    NearListFragment mNearbyFragment;
    @BindView(R.id.tabLayout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.spinner1)
    Spinner spinner;
    private static final String[] mItems = {"男", "女"};
    /**
     * Set to 1 when the selected spinner entry is 男 and 0 for any other entry; it stays 0 until a
     * selection is reported and is sent unchanged by register.
     */
    private int sex;
    @BindView(R.id.btn_send_code)
    TextView btn_send_code;
    @BindView(R.id.et_verification_code)
    EditText etverification_code;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    @BindView(R.id.et_phone_num)
    EditText etMobile;
    @BindView(R.id.et_name)
    EditText et_name;

    private LoginViewModel mLoginViewModel;
    /**
     * Counts down on btn_send_code for 60000 ms in 1000 ms ticks; created in init and cancelled in
     * onDestroyView.
     */
    private CountDownTimerUtils countDownTimerUtils;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both helpers use the view fields, so they run here once the view exists rather than in
        // onCreate.
        init();
        initViewPager();
    }

    private void init() {

        // Two fixed images are shown first; the banner request further down replaces them through
        // banner.update once it succeeds.
        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());

        List<String> list = new ArrayList<>();
        String imageUrl1 = "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1259783416,3856319235&fm=26&gp=0.jpg";
        String imageUrl2 = "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3781978515,2142129597&fm=26&gp=0.jpg";
        list.add(imageUrl1);
        list.add(imageUrl2);
        MainUtil.showImgPreview(list, banner, getActivity());
        banner.setImages(list);

        banner.start();



        mActiveAdapter = new ActiveAdapter(getContext(), mActiveList);
        // Two columns, with vertical scrolling switched off so the grid does not scroll on its own
        // inside the page.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        //设置间距
        rvActive.addItemDecoration(new SpaceItemDecoration2(3));
        rvActive.setLayoutManager(layoutManager);
        rvActive.setAdapter(mActiveAdapter);
        mActiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hands the tapped event to the apply screen; the cast needs each list element to
                // be Parcelable, or a ClassCastException is thrown here.
                Intent intent = new Intent(getContext(), ApplyForEvvaNixActivity.class);
                intent.putExtra("ActiveBean.CurrentPageDataBean", (Parcelable) mActiveList.get(position));
                getActivity().startActivity(intent);
            }
        });

        String[] languages = getResources().getStringArray(R.array.languages);
        ArrayAdapter<CharSequence> startAdapter = new ArrayAdapter<CharSequence>(getActivity(),R.layout.simple_spinner_item,languages);
        startAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(startAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the same string array the adapter shows, so the position maps to the
                // displayed text, e.g. choosing the 男 entry gives sex = 1.
                String[] languages = getResources().getStringArray(R.array.languages);
                String item = languages[position];
                if (item.equals("男")) {
                    sex = 1;
                } else {
                    sex = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mLoginViewModel = getActivityViewModelProvider((AppCompatActivity) getActivity()).get(LoginViewModel.class);
        countDownTimerUtils = new CountDownTimerUtils(btn_send_code, 60000, 1000);
        //addTextChangedListener 控件输入框变化监听
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                canSubmit();
            }
        };
        etMobile.addTextChangedListener(watcher);
        etverification_code.addTextChangedListener(watcher);
        et_name.addTextChangedListener(watcher);

        // The registration result is only logged here; the user sees the message from register's
        // own callback.
        mLoginViewModel.getRegisterive().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.d("测试相亲报名","返回数据"+s);
            }
        });
        //报名时验证码
        mLoginViewModel.getPagePostLive().observe(getViewLifecycleOwner(), new Observer<PagePost>() {
            @Override
            public void onChanged(PagePost pagePost) {
                // 400 shows the server's value as a toast and 201 starts the countdown; 101 and
                // 200 are matched but do nothing.
                if (pagePost != null) {
                    if (pagePost.getCode() == 400) {
                        showLongToast(pagePost.getValue());
                    } else if (pagePost.getCode() == 201) {
                        countDownTimerUtils.start();
                    } else if (pagePost.getCode() == 101) {
                    } else if (pagePost.getCode() == 200) {
                    }
                }
            }
        });
        // 验证码点击发送的监听
        mLoginViewModel.getCodeLive().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // After starting the countdown the value is reset to an empty string, so a later
                // redelivery of the same LiveData, such as when the view is recreated, does not
                // restart the timer.
                if (s.equals("registerCode")) {
                    countDownTimerUtils.start();
                    mLoginViewModel.getCodeLive().postValue("");
                }
            }
        });


        // Each returned entry's image path is appended to a fixed host prefix, e.g. three entries
        // give three URLs, and the banner and its preview are rebuilt from that list.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixBannerInfo(), new SObserver<BeanInfoBean>() {
            @Override
            public void onSuccess(BeanInfoBean beanInfoBean) {

                List<String> list = new ArrayList<>();
                for (BeanInfoBean.CurrentPageDataBean currentPageDataBean : beanInfoBean.getCurrentPageData()) {

                    list.add("http://www.images.example/" + currentPageDataBean.getImg1path());

                }

                banner.update(list);
                MainUtil.showImgPreview(list, banner, getActivity());



            }
        });

    }

    public void canSubmit() {
        // True only when phone, code and name are all non-empty; e.g. a filled phone and name with
        // an empty code keeps the button disabled.
        boolean isCanSubmit = !(TextUtils.isEmpty(etMobile.getText()) || TextUtils.isEmpty(etverification_code.getText()) || TextUtils.isEmpty(et_name.getText()));
        btSubmit.setEnabled(isCanSubmit);

    }




    @OnClick(R.id.btn_send_code)
    public void sendCode() {
        // Sends the current phone text with the fixed argument 3; no local check on the number is
        // made before the call.
        mLoginViewModel.sendCode(etMobile.getText().toString(), 3);
    }

    private void initViewPager() {
        List<Fragment> mFragmentsList = new ArrayList<>();
        // The arguments 0 and 1 match each fragment's tab position, and the titles below must stay
        // in the same order as this list.
        mCircleFragment = CircleListFragment.newInstance(0);
        mNearbyFragment = NearListFragment.newInstance(1);
        mFragmentsList.add(mCircleFragment);
        mFragmentsList.add(mNearbyFragment);
        ArrayList<String> mTitleList = new ArrayList<String>() {
            {
                add("附近动态");
                add("附近的人");
            }
        };
        CircleFragmentAdapter adapter = new CircleFragmentAdapter(getContext(), getChildFragmentManager(), mFragmentsList, mTitleList);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        // With only two pages, a limit of 2 keeps both child fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view is released stops the timer from updating btn_send_code after
        // the view is gone.
        countDownTimerUtils.cancel();
        super.onDestroyView();
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_off_line_active;
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取相亲数据
        RetrofitUtil.execute2(new BaseRepository().getApiService()
                .getNewActive(SpUtils.getInstance().getUserId()), new SObserver<ActiveBean>() {
            @Override
            public void onSuccess(ActiveBean activeBean) {
                if (activeBean.getCurrentPageData().size() > 0) {
                    mActiveList.clear();
                    mActiveList.addAll(activeBean.getCurrentPageData());
                    mActiveAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    //报名点击
    @OnClick(R.id.bt_submit)
    public void register() {
        Log.d("测试相亲报名","点击报名 时间");
        // Only name and code are checked here; the phone is sent as typed, though canSubmit keeps
        // the button disabled while it is empty.
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            showLongToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(etverification_code.getText().toString())) {
            showLongToast("请输入验证码");
            return;
        }
        // Sends user id, sex, name, phone, code and a fixed trailing 0; on success the server's
        // message is shown as a toast.
        RetrofitUtil.execute3(new BaseRepository().getApiService().blindOrder(SpUtils.getInstance().getUserId(), sex, et_name.getText().toString(), etMobile.getText().toString(), etverification_code.getText().toString(), 0), new SObserver<BlindResponse>() {
            @Override
            public void onSuccess(BlindResponse blindResponse) {
                Log.d("测试相亲报名","Msg： "+blindResponse.getMsg());
                showLongToast(blindResponse.getMsg());
            }
        });

    }

    @OnClick({R.id.iv_woman_matchmaker, R.id.tv_publish_mood})
    public void onViewClicked(View view) {
        // Both views share this handler, and the id decides which screen opens.
        switch (view.getId()) {
            case R.id.iv_woman_matchmaker:
                Intent matchMakerIntent = new Intent(getContext(), WomanMatchMakerActivity.class);
                startActivity(matchMakerIntent);


                break;
            case R.id.tv_publish_mood:
                Intent sendCircleActivity = new Intent(getContext(), SendCircleActivity.class);
                startActivity(sendCircleActivity);
                break;
        }
    }


}
