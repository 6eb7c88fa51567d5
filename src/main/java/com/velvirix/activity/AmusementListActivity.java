/*
 * Shows a three-tab list screen with a daily-special fragment, a nearby-shop fragment and a
 * hot-comment fragment. All three are filtered by the same parent type, search keywords and
 * sub-type. onCreate reads the parent type or the keywords from the launching Intent, pushes them
 * into every fragment and then calls init, which wires the search box and the pull-to-refresh
 * layout. refresh and loadMore pass each gesture on to the fragments that are added, visible and
 * resumed, and those fragments close the indicator through callbacks. Tapping the condition label
 * fetches the sub-types of the parent type once and builds a picker; a choice sets the type on all
 * three fragments and refreshes.
 */
package com.velvirix.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvirix.adapter.PagerAdapter;
import com.velvirix.fragment.DailySpecialFragment;
import com.velvirix.fragment.HotCommentsFragment;
import com.velvirix.fragment.NearShopsFragment;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.tabs.TabLayout;
import com.zentefen.bean.ServicesTypeBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.prilevo.architecture.utils.BarUtils;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class AmusementListActivity  extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_condition)
    TextView tvType;

    /**
     * The three fragments are kept as fields so that filter setters and refresh calls can reach
     * each one directly. They are also the entries of fragments, added in the same order as
     * mTitles.
     */
    private DailySpecialFragment mDailySpecialFragment;
    private NearShopsFragment mNearShopsFragment;
    private HotCommentsFragment mHotCommentsFragment;
    private PagerAdapter mPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Tab titles passed to the adapter together with fragments, so position i in both lists
     * belongs together. With three entries each, title 0 goes with mDailySpecialFragment, 1 with
     * mNearShopsFragment and 2 with mHotCommentsFragment.
     */
    private ArrayList<String> mTitles = new ArrayList<String>() {
        {
            add("今日特价");
            add("附近店铺");
            add("热门点评");
        }
    };

    /**
     * Built on the first successful type fetch and then reused, so later taps on the condition
     * label show it without a new request.
     */
    OptionsPickerView mTypePickerView;

    /**
     * Current search text. It starts empty, is replaced from the Intent extra or from the search
     * box, and is then copied to all three fragments.
     */
    private String keyWords = "";
    /**
     * Category id from the Intent extra parentType, 0 when the extra is absent. It is also sent to
     * the server as the parent when sub-types are fetched.
     */
    private int parentType;
    /**
     * Id of the sub-type last picked in the type picker; it is pushed to every fragment as a
     * filter.
     */
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amusement_list);
        ButterKnife.bind(this);
        mDailySpecialFragment = new DailySpecialFragment();
        mNearShopsFragment = new NearShopsFragment();
        mHotCommentsFragment = new HotCommentsFragment();
        fragments.add(mDailySpecialFragment);
        fragments.add(mNearShopsFragment);
        fragments.add(mHotCommentsFragment);
        mPagerAdapter = new PagerAdapter(this, getSupportFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(mPagerAdapter);
        // Binding the tabs to the ViewPager keeps tab taps and swipes in step, with titles coming
        // from the adapter.
        tabLayout.setupWithViewPager(viewPager);
        // Keeps one page on each side of the current one alive. With three tabs and page 1
        // showing, pages 0 and 2 are kept as well, so more than one fragment can pass the checks
        // in refresh and loadMore.
        viewPager.setOffscreenPageLimit(1);

        // With the default 0, the else branch below looks for keywords instead of setting a
        // category heading.
        parentType = getIntent().getIntExtra("parentType",0);
        mDailySpecialFragment.setParentType(parentType);
        mNearShopsFragment.setParentType(parentType);
        mHotCommentsFragment.setParentType(parentType);

        // Each of the values 1 to 4 sets a fixed heading text. Any other positive value leaves
        // tvTypeName with its layout text.
        if(parentType > 0){
            switch (parentType){
                case 1:
                    tvTypeName.setText("休闲娱乐");
                    break;
                case 2:
                    tvTypeName.setText("美食饮品");
                    break;
                case 3:
                    tvTypeName.setText("酒店住宿");
                    break;
                case 4:
                    tvTypeName.setText("丽人");
                    break;
            }
        }else {
            // Keywords are applied only when the extra exists, and the heading is then hidden.
            // With neither extra, the fragments keep empty keywords.
            if(getIntent().getStringExtra("keyWords") != null){
                keyWords = getIntent().getStringExtra("keyWords");
                etSearch.setText(keyWords);
                tvTypeName.setVisibility(View.GONE);
                mDailySpecialFragment.setKeyWords(keyWords);
                mNearShopsFragment.setKeyWords(keyWords);
                mHotCommentsFragment.setKeyWords(keyWords);
            }
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BarUtils.setStatusBarVisibility(this,true);
        BarUtils.setStatusBarLightMode(this,true);
        // init must run after ButterKnife.bind, because it registers listeners on the bound views.
        init();
    }

    private void init(){
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either a key event or an IME search/done action. Example: a hardware
                // Enter press delivers a down event and an up event, and only ACTION_DOWN passes
                // the inner test, so the search runs once. A soft-keyboard search action arrives
                // with a null event and passes both tests directly.
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (event == null || (KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                            && event.getAction() == KeyEvent.ACTION_DOWN)) {
                        // The new text replaces the filter on all three fragments before refresh,
                        // so whichever fragment reloads uses the same keywords.
                        keyWords = etSearch.getText().toString();
                        mDailySpecialFragment.setKeyWords(keyWords);
                        mNearShopsFragment.setKeyWords(keyWords);
                        mHotCommentsFragment.setKeyWords(keyWords);
                        refresh();

                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        // Returning true consumes the action. Other keys and actions fall through
                        // to false, so the EditText handles them as usual.
                        return true;
                    }
                }
                return false;
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    /**
     * Asks each fragment that is added, visible and resumed at this moment to reload; a fragment
     * that fails any of the three checks is skipped. Each callback calls finishRefresh to stop the
     * pull indicator, so when several fragments qualify it is called once per fragment.
     */
    private void refresh(){
        if(mDailySpecialFragment.isAdded() && mDailySpecialFragment.isVisible() && mDailySpecialFragment.isResumed()){
            mDailySpecialFragment.reFresh(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    smartRefreshLayout.finishRefresh();
                }
            });
        }
        if(mNearShopsFragment.isAdded() && mNearShopsFragment.isVisible() && mNearShopsFragment.isResumed()){
            mNearShopsFragment.refresh(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    smartRefreshLayout.finishRefresh();
                }
            });
        }
        if(mHotCommentsFragment.isAdded() && mHotCommentsFragment.isVisible() && mHotCommentsFragment.isResumed()){
            mHotCommentsFragment.refresh(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    smartRefreshLayout.finishRefresh();
                }
            });
        }
    }

    /**
     * Same selection rule as refresh, but each qualifying fragment is asked for its next page, and
     * its callback closes the load-more indicator.
     */
    private void loadMore(){
        if(mDailySpecialFragment.isAdded() && mDailySpecialFragment.isVisible() && mDailySpecialFragment.isResumed()){
            mDailySpecialFragment.loadMore(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    smartRefreshLayout.finishLoadMore();
                }
            });
        }
        if(mNearShopsFragment.isAdded() && mNearShopsFragment.isVisible() && mNearShopsFragment.isResumed()){
            mNearShopsFragment.loadMore(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    smartRefreshLayout.finishLoadMore();
                }
            });
        }
        if(mHotCommentsFragment.isAdded() && mHotCommentsFragment.isVisible() && mHotCommentsFragment.isResumed()){
            mHotCommentsFragment.loadMore(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    smartRefreshLayout.finishLoadMore();
                }
            });
        }
    }

    /**
     * Both ids reach this method through the binding's click listeners. Back finishes the
     * activity, and the condition label opens the type picker.
     */
    @OnClick({R.id.iv_back,R.id.tv_condition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_condition:
                selectType();
                break;
        }
    }

    /**
     * The request sends the current user id and parentType, so the returned list holds the
     * sub-types of this screen's category. On the first tap there is no picker yet, so the list is
     * fetched and the picker is built and shown; later taps reuse the stored picker.
     */
    private void selectType(){
        if(keyWords != null){
            if(mTypePickerView == null){
                RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkBaseType(SpUtils.getInstance().getUserId(),parentType), new SObserver<ServicesTypeBean>() {
                    @Override
                    public void onSuccess(ServicesTypeBean servicesTypeBean) {
                        // The listener captures this reply's list, so options1 indexes the same
                        // entries given to setPicker. For example, picking the third row reads
                        // get(2) for both the label and the id.
                        mTypePickerView = new OptionsPickerBuilder(AmusementListActivity.this, (OnOptionsSelectListener) (options1, option2, options3, v) -> {
                            //返回的分别是三个级别的选中位置
                            tvType.setText(servicesTypeBean.getCurrentPageData().get(options1).getTypeName());
                            // The id becomes the type filter on all three fragments, and then
                            // refresh reloads the fragments that qualify.
                            type = servicesTypeBean.getCurrentPageData().get(options1).getId();
                            mDailySpecialFragment.setType(type);
                            mNearShopsFragment.setType(type);
                            mHotCommentsFragment.setType(type);
                            refresh();
                        }).build();
                        mTypePickerView.setPicker(servicesTypeBean.getCurrentPageData());
                        mTypePickerView.show();
                    }
                });
            }else {
                // The stored picker is shown with the list from its first fetch, without a new
                // request.
                mTypePickerView.show();
            }
        }else {
            if(mTypePickerView == null){
                RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkBaseType(SpUtils.getInstance().getUserId(),parentType), new SObserver<ServicesTypeBean>() {
                    @Override
                    public void onSuccess(ServicesTypeBean servicesTypeBean) {
                        mTypePickerView = new OptionsPickerBuilder(AmusementListActivity.this, (OnOptionsSelectListener) (options1, option2, options3, v) -> {
                            //返回的分别是三个级别的选中位置
                            tvType.setText(servicesTypeBean.getCurrentPageData().get(options1).getTypeName());
                            type = servicesTypeBean.getCurrentPageData().get(options1).getId();
                            mDailySpecialFragment.setType(type);
                            mNearShopsFragment.setType(type);
                            mHotCommentsFragment.setType(type);
                            refresh();
                        }).build();
                        mTypePickerView.setPicker(servicesTypeBean.getCurrentPageData());
                        mTypePickerView.show();
                    }
                });
            }else {
                mTypePickerView.show();
            }
        }

    }
}
