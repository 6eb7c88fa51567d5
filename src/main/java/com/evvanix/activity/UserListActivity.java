/*
 * Shows a paged list of blind-date profiles loaded from the server and filtered by the search text
 * and by age, income, height, education, marriage, house and car ids kept in int fields. Every
 * filter change ends in reFresh, which reloads page 1 with all current filters and replaces mList.
 * A filter changes when Enter is pressed in the search box, when one of the three lazily built
 * pickers gets a choice, or when SelectConditionsActivity returns a result. Pull-up calls
 * loadMore, which appends the next page. mList is shared with UserListAdapter, so every change to
 * it is followed by notifyDataSetChanged, and tapping an item opens UseInfoDetailsActivity with
 * that entry.
 */
package com.evvanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evvanix.adapter.UserListAdapter;
import com.evvanix.bean.EvvaNixPersonInfoBean;
import com.evvanix.bean.TypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import razerdp.util.KeyboardUtils;

public class UserListActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private UserListAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter in init, so it is only changed in place with
     * clear and addAll; assigning a new list here would leave the adapter showing the old one.
     */
    List<EvvaNixPersonInfoBean.CurrentPageDataBean> mList = new ArrayList<>();
    private int sexType;
    /**
     * Page most recently loaded. reFresh sets it back to 1. loadMore raises it before the request
     * and lowers it again when the page comes back empty or the request fails. For example, after
     * pages 1 and 2 an empty page 3 leaves it at 2, so the next pull asks for page 3 again.
     */
    private int currentPage =1;
    private int pageSize =10;
    private List<TypeBean.CurrentPageDataBean> mAgeList;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    private OptionsPickerView mAgePickerView;
    private OptionsPickerView mHeightPickerView;
    private OptionsPickerView mIncomePickerView;
    private List<TypeBean.CurrentPageDataBean> mHeightList;
    private List<TypeBean.CurrentPageDataBean> mIncomeList;
    /**
     * Filter ids start at 0, which is also the id given to the 不限 entry the pickers insert and the
     * default read back in onActivityResult, so choosing that entry puts a filter back to its
     * starting value.
     */
    private int ageAreaId;
    private int salaryAreaId;
    private int bodyHeightAreaId;
    private int eduId;
    private int marrayStatus;
    private int houseStatus;
    private int carStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        // Binding must come before anything below, because etSearch, recyclerView and the text
        // views stay null until it runs.
        ButterKnife.bind(this);
        //Activity全屏显示
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置状态栏字体颜色模式
        BarUtils.setStatusBarVisibility(this,true);
        BarUtils.setStatusBarLightMode(this,true);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Editor actions from the soft keyboard can arrive with a null event; those return
                // false and keep their default handling, so only an Enter key-down event starts a
                // search.
                if (event != null) {
                    if(KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN ==  event.getAction()){
                        // An empty or blank query only shows a toast and keeps the current list;
                        // the key is consumed in both branches because true is returned.
                        if (TextUtils.isEmpty(etSearch.getText().toString().trim())){
                            Toast.makeText(UserListActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                        }else {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            // The keyboard is hidden before reloading so the refreshed list is not
                            // covered.
                            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            reFresh();
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // init runs after the search listener is set and issues the first load.
        init();
    }


    private void init() {
        mAdapter = new UserListAdapter(UserListActivity.this,mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(UserListActivity.this));
        recyclerView.setAdapter(mAdapter);
        // position indexes mList directly, because the adapter was built on that same list.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(UserListActivity.this,UseInfoDetailsActivity.class);
                // The tapped bean travels as an extra under this string key; putExtra accepts it
                // only because the bean is Serializable or Parcelable.
                intent.putExtra("EvvaNixPersonInfoBean.CurrentPageDataBean",mList.get(position));
                startActivity(intent);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reFresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // First load: empty search text and every filter id at 0.
        reFresh();
    }

    /**
     * Always asks for page 1, whatever currentPage holds. Only on success does it reset
     * currentPage and replace the list, so on an error the old rows and page count stay as they
     * were and only the refresh spinner is stopped.
     */
    private void reFresh(){
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixDataInfo(SpUtils.getInstance().getUserId(),""
                        ,etSearch.getText().toString().trim(),"",String.valueOf(ageAreaId)
                        , String.valueOf(salaryAreaId),String.valueOf(bodyHeightAreaId),String.valueOf(eduId)
                        ,String.valueOf(marrayStatus),String.valueOf(houseStatus),String.valueOf(carStatus),1,pageSize)
                , new SObserver<EvvaNixPersonInfoBean>() {
            @Override
            public void onSuccess(EvvaNixPersonInfoBean data) {
                smartRefreshLayout.finishRefresh();
                currentPage = 1;
                // Clearing before addAll means a refresh replaces the rows rather than appending
                // to them.
                mList.clear();
                mList.addAll(data.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * currentPage is raised before the request so the call carries the next page number; both
     * callbacks below undo it when nothing was added.
     */
    private void loadMore(){
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixDataInfo(SpUtils.getInstance().getUserId(),""
                        ,etSearch.getText().toString().trim(),"",String.valueOf(ageAreaId)
                        , String.valueOf(salaryAreaId),String.valueOf(bodyHeightAreaId),String.valueOf(eduId)
                        ,String.valueOf(marrayStatus),String.valueOf(houseStatus),String.valueOf(carStatus),currentPage,pageSize)
                , new SObserver<EvvaNixPersonInfoBean>() {
                    @Override
                    public void onSuccess(EvvaNixPersonInfoBean data) {
                        smartRefreshLayout.finishLoadMore();
                        // An empty page adds nothing and lowers currentPage back, so the same page
                        // number is asked for again on the next pull.
                        if (data.getCurrentPageData().size() >0){
                            mList.addAll(data.getCurrentPageData());
                            mAdapter.notifyDataSetChanged();
                        }else {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        smartRefreshLayout.finishLoadMore();
                        // A failed request also lowers currentPage back, keeping it equal to the
                        // last page actually shown.
                        currentPage--;
                    }
                });
    }


    /**
     * On the first tap this fetches the age options (type 38), puts a 不限 entry with id 0 in front,
     * builds the picker and shows it; later taps only show the stored picker. If the fetch fails,
     * mAgeList stays null and the next tap fetches again.
     */
    private void selectAge(){
        if (mAgeList == null){
            RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixBaseType(SpUtils.getInstance().getUserId(),38), new SObserver<TypeBean>() {
                @Override
                public void onSuccess( TypeBean data) {
                    mAgeList = data.getCurrentPageData();
                    TypeBean.CurrentPageDataBean currentPageDataBean = new TypeBean.CurrentPageDataBean();
                    currentPageDataBean.setTypeName("不限");
                    currentPageDataBean.setId(0);
                    // Inserting at index 0 shifts the server entries down by one, so the picker
                    // index maps straight into mAgeList: index 0 gives ageAreaId 0, and index 1
                    // gives the first server entry.
                    mAgeList.add(0,currentPageDataBean);
                    KeyboardUtils.close(UserListActivity.this);
                    // options1 is the chosen row. The callback updates the label and ageAreaId,
                    // then reloads page 1 with the new filter.
                    mAgePickerView = new OptionsPickerBuilder(UserListActivity.this,  (options1, option2, options3, v) -> {
                        tvAge.setText(mAgeList.get(options1).getTypeName());
                        ageAreaId = mAgeList.get(options1).getId();
                        reFresh();
                    }).setTitleText("年龄范围")
                            .build();
                    mAgePickerView.setPicker(mAgeList);//一级选择器
                    mAgePickerView.show();
                }
            });

        }else{
            mAgePickerView.show();
        }
    }

    /**
     * Same pattern as selectAge for height (type 27); a choice sets bodyHeightAreaId and tvHeight,
     * then reloads.
     */
    private void selectHeight(){
        if (mHeightList == null){
            RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixBaseType(SpUtils.getInstance().getUserId(),27), new SObserver<TypeBean>() {
                @Override
                public void onSuccess( TypeBean data) {
                    mHeightList = data.getCurrentPageData();
                    TypeBean.CurrentPageDataBean currentPageDataBean = new TypeBean.CurrentPageDataBean();
                    currentPageDataBean.setTypeName("不限");
                    currentPageDataBean.setId(0);
                    mHeightList.add(0,currentPageDataBean);
                    KeyboardUtils.close(UserListActivity.this);
                    mHeightPickerView = new OptionsPickerBuilder(UserListActivity.this,  (options1, option2, options3, v) -> {
                        tvHeight.setText(mHeightList.get(options1).getTypeName());
                        bodyHeightAreaId = mHeightList.get(options1).getId();
                        reFresh();
                    }).setTitleText("身高范围")
                            .build();
                    mHeightPickerView.setPicker(mHeightList);//一级选择器
                    mHeightPickerView.show();
                }
            });

        }else{
            mHeightPickerView.show();
        }
    }

    /**
     * Same pattern as selectAge for income (type 28); a choice sets salaryAreaId and tvIncome,
     * then reloads.
     */
    private void selecttIncome(){
        if (mIncomeList == null){
            RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixBaseType(SpUtils.getInstance().getUserId(),28), new SObserver<TypeBean>() {
                @Override
                public void onSuccess( TypeBean data) {
                    mIncomeList = data.getCurrentPageData();
                    TypeBean.CurrentPageDataBean currentPageDataBean = new TypeBean.CurrentPageDataBean();
                    currentPageDataBean.setTypeName("不限");
                    currentPageDataBean.setId(0);
                    mIncomeList.add(0,currentPageDataBean);
                    KeyboardUtils.close(UserListActivity.this);
                    mIncomePickerView = new OptionsPickerBuilder(UserListActivity.this,  (options1, option2, options3, v) -> {
                        tvIncome.setText(mIncomeList.get(options1).getTypeName());
                        salaryAreaId = mIncomeList.get(options1).getId();
                        reFresh();
                    }).setTitleText("收入范围")
                            .build();
                    mIncomePickerView.setPicker(mIncomeList);//一级选择器
                    mIncomePickerView.show();
                }
            });

        }else{
            mIncomePickerView.show();
        }
    }

    /**
     * Handles only the request code 333 used in onViewClicked, and only when the result code is
     * 369. Any other result leaves the filters and the list unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 333){
            if ( resultCode == 369){
                // Each id defaults to 0 when the extra is absent, which matches the 不限 entry's id.
                ageAreaId = data.getIntExtra("ageAreaId",0);
                // An empty returned name resets the label to its default caption, so the header
                // never shows a blank filter.
                if (!TextUtils.isEmpty(data.getStringExtra("ageAreaIdName"))){
                    tvAge.setText(data.getStringExtra("ageAreaIdName"));
                }else{
                    tvAge.setText("年龄");
                }
                bodyHeightAreaId = data.getIntExtra("bodyHeightAreaId",0);
                if (!TextUtils.isEmpty(data.getStringExtra("bodyHeightAreaIdName"))){
                    tvHeight.setText(data.getStringExtra("bodyHeightAreaIdName"));
                }else{
                    tvHeight.setText("身高");
                }
                salaryAreaId = data.getIntExtra("salaryAreaId",0);
                if (!TextUtils.isEmpty(data.getStringExtra("salaryAreaIdName"))){
                    tvIncome.setText(data.getStringExtra("salaryAreaIdName"));
                }else{
                    tvIncome.setText("月收入");
                }

                // These four filters have no label here; they are only stored and sent with the
                // next request.
                eduId  = data.getIntExtra("eduId",0);
                marrayStatus = data.getIntExtra("marrayStatus",0);
                houseStatus = data.getIntExtra("houseStatus",0);
                carStatus = data.getIntExtra("carStatus",0);
                // One reload after all seven ids are stored, so the request carries the full new
                // filter set.
                reFresh();
            }
        }
    }

    /**
     * Shared click handler for the back button, the conditions screen and the three quick pickers.
     */
    @OnClick({R.id.iv_back, R.id.tv_select, R.id.tv_age, R.id.tv_income, R.id.tv_height})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select:
                // The search text is cleared before the conditions screen opens, so the reFresh
                // that follows its result runs without a search term.
                etSearch.setText(null);
                Intent intent = new Intent(UserListActivity.this,SelectConditionsActivity.class);
                intent.putExtra("ageAreaId",ageAreaId);
                // The current label texts are passed as names so the conditions screen can show
                // them; they come back as the ...Name extras read in onActivityResult.
                intent.putExtra("ageAreaIdName",tvAge.getText().toString());
                intent.putExtra("bodyHeightAreaId",bodyHeightAreaId);
                intent.putExtra("bodyHeightAreaIdName",tvHeight.getText().toString());
                intent.putExtra("salaryAreaId",salaryAreaId);
                intent.putExtra("salaryAreaIdName",tvIncome.getText().toString());
                intent.putExtra("eduId",eduId);
                intent.putExtra("marrayStatus",marrayStatus);
                intent.putExtra("houseStatus",houseStatus);
                intent.putExtra("carStatus",carStatus);
                startActivityForResult(intent,333);
                break;
            case R.id.tv_age:
                selectAge();
                break;
            case R.id.tv_income:
                selecttIncome();
                break;
            case R.id.tv_height:
                selectHeight();
                break;
        }
    }
}
