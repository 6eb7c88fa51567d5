/*
 * Displays one résumé, chosen by the "id" intent extra, and lets the viewer start a chat with its
 * owner or phone them. onCreate binds the views and asks ResumeDetailPresenter for the résumé. It
 * also sends the same id with "11" through UpdateViewPresenter, whose callbacks do nothing. The
 * résumé callback fills the screen from the first page entry, keeps mobile and addUser for the
 * click handler, builds the work-history list and starts the avatar download. The download runs on
 * a worker thread and reports back to the main thread through handler, using GET_DATA_SUCCESS,
 * NETWORK_ERROR or SERVER_ERROR.
 */
package com.lorritor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorritor.bean.ResumesDetailEntry;
import com.lorritor.bean.UpdateViewEntry;
import com.lorritor.module.ResumeDetailContract;
import com.lorritor.module.UpdateViewContract;
import com.lorritor.presenter.ResumeDetailPresenter;
import com.lorritor.presenter.UpdateViewPresenter;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.TUIKit;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.utils.base.BaseActivity;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;
import com.utils.utils.MainUtil;
import com.utils.views.ScrollDisabledListView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both presenter view contracts, so each presenter can pass its results straight back
 * into this activity.
 */
public class ResumeDetailActivity extends BaseActivity implements ResumeDetailContract.View, UpdateViewContract.View {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvSex1)
    TextView tvSex1;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvAge1)
    TextView tvAge1;
    @BindView(R.id.tvJobStatus)
    TextView tvJobStatus;
    @BindView(R.id.tvBadCount)
    TextView tvBadCount;
    @BindView(R.id.tvEduNameResumeModDetail)
    TextView tvEduNameResumeModDetail;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.tvQWGZ)
    TextView tvQWGZ;
    @BindView(R.id.tvSalaryName)
    TextView tvSalaryName;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.ll_talk)
    LinearLayout llTalk;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvSchoolName)
    TextView tvSchoolName;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvEduName)
    TextView tvEduName;
    @BindView(R.id.tvSpecialName)
    TextView tvSpecialName;
    @BindView(R.id.tvJieshao)
    TextView tvJieshao;
    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.llJY)
    LinearLayout llJY;
    @BindView(R.id.tvTD)
    TextView tvTD;
    @BindView(R.id.tvXD)
    TextView tvXD;
    @BindView(R.id.tvLL)
    TextView tvLL;
    @BindView(R.id.tvAreaName)
    TextView tvAreaName;
    @BindView(R.id.tvXLLX)
    TextView tvXLLX;
    /**
     * Taken from the "id" extra. When the extra is absent, id + "" below sends the text "null".
     */
    private String id;
    private ResumeDetailPresenter presenter;
    /**
     * Holds the latest résumé passed to setResumeJL. The chat click reads the owner's display name
     * from it.
     */
    private ResumesDetailEntry mResumesDetailEntry;
    BaseRecyclerAdapter mAdapter;
    private UpdateViewPresenter updateViewPresenter;
    /**
     * Both values are copied out in setResumeJL and read in onViewClicked. addUser is kept as text
     * because ChatInfo.setId takes a string.
     */
    private String mobile;
    private String addUser;
    @BindView(R.id.lv)
    ScrollDisabledListView lv;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_resyme_detail;
    }

    @Override
    protected boolean isHasHeader() {
        return false;
    }

    @Override
    protected void rightClient() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens before any use of the bound fields, including recyclerView a few lines
        // below.
        ButterKnife.bind(this);
        getIntent();
        id = getIntent().getStringExtra("id");
        presenter = new ResumeDetailPresenter(this, this);
        Log.d("测试简历库", "id：" + id);
        // The third argument is sent as an empty string. The answer arrives later through
        // setResumeJL or setResumeJLMessage.
        presenter.getResumeJL(SpUtils.getInstance().getToken(), id + "", "");
        updateViewPresenter = new UpdateViewPresenter(this, this);
        updateViewPresenter.getUpdateView(SpUtils.getInstance().getToken(), id + "", "11");

        // Only the layout manager is set here; the adapter is attached once the data arrives in
        // setResumeJL.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);


    }

    /**
     * ivBack has no field and is bound only for its click. The other two cases depend on values
     * stored by setResumeJL.
     */
    @OnClick({R.id.ivBack, R.id.ll_talk, R.id.ll_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ll_talk:
                if (mResumesDetailEntry == null) {
                    break;
                }
                // The chat uses addUser as its id and the first entry's relName as its title.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(addUser + "");
                chatInfo.setChatName(mResumesDetailEntry.getData().getCurrentPageData().get(0).getRelName());
                // The intent is started from a non-activity context, and Android requires
                // FLAG_ACTIVITY_NEW_TASK for that, so the flag cannot be dropped.
                Intent chatIntent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
                chatIntent.putExtra("chatInfo", chatInfo);
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIKit.getAppContext().startActivity(chatIntent);
                break;
            case R.id.ll_tel:
                // mobile is the number shown in tvTel by the latest setResumeJL call.
                MainUtil.callPhone(ResumeDetailActivity.this, mobile);
                break;
        }
    }

    @Override
    public void setResumeJLMessage(String message) {

    }

    /**
     * Every value comes from element 0 of getCurrentPageData, so the response must contain at
     * least one entry.
     */
    @Override
    public void setResumeJL(ResumesDetailEntry resumesDetailEntry) {
        mResumesDetailEntry = resumesDetailEntry;
        tvName.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getRelName());
        // An empty sex name hides the tvSex1 view; tvSex is still set to the empty text.
        if (resumesDetailEntry.getData().getCurrentPageData().get(0).getSexName().equals("")) {
            tvSex1.setVisibility(View.GONE);
        }
        tvSex.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getSexName());
        if ((resumesDetailEntry.getData().getCurrentPageData().get(0).getAge() + "").equals("")) {
            tvAge1.setVisibility(View.GONE);
        }
        tvAge.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getAge() + "岁");
        tvJobStatus.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getJobStatusName());
        // The unit is appended to the number, so a work-years count of 3 shows as "3年", and an age
        // of 25 likewise shows as "25岁".
        tvBadCount.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getWorkYearsCount() + "年");
        tvEduNameResumeModDetail.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getEduName());
        tvArea.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getAddress());
        tvTel.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getMobile());
        mobile=resumesDetailEntry.getData().getCurrentPageData().get(0).getMobile();
        tvQWGZ.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getExpectJobName());
        tvSalaryName.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getSalaryName());
        tvEmail.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getEmail());
        tvTD.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getSendCounts());
        tvXD.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getIsHot() + "");
        tvLL.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getViews() + "");
        tvAreaName.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getExpectAreaName());
        addUser = resumesDetailEntry.getData().getCurrentPageData().get(0).getAddUser() + "";
        // An empty image path shows the bundled icon_05. Any other path is treated as relative,
        // appended to a fixed host and downloaded.
        if ("".equals(resumesDetailEntry.getData().getCurrentPageData().get(0).getImgUrl())) {
            ivTouxiang.setImageResource(R.drawable.icon_05);
        } else {
            setImageURL("http://www.resume-host.example/" + resumesDetailEntry.getData().getCurrentPageData().get(0).getImgUrl());
        }
        // The work entries are copied one by one into a new list, so the adapter gets a list
        // separate from the response object.
        List<ResumesDetailEntry.DataBean.CurrentPageDataBean.WorksInfoBean> info = new ArrayList<>();
        for (int i = 0; i < resumesDetailEntry.getData().getCurrentPageData().get(0).getWorksInfo().size(); i++) {
            info.add(resumesDetailEntry.getData().getCurrentPageData().get(0).getWorksInfo().get(i));
        }

        // Each callback builds a new adapter that replaces the old one. For each row, a start date
        // of "2018-01" and end date of "2020-06" show as "2018-01 - 2020-06", and a salary of 5000
        // shows as "5000元/月".
        mAdapter = new BaseRecyclerAdapter<ResumesDetailEntry.DataBean.CurrentPageDataBean.WorksInfoBean>(ResumeDetailActivity.this, R.layout.item_resume_detail, info) {
            @Override
            public void convert(BaseViewHolder holder, ResumesDetailEntry.DataBean.CurrentPageDataBean.WorksInfoBean bean) {
                holder.setText(R.id.tvName, bean.getComName());
                holder.setText(R.id.tvDate, bean.getStartDate() + " - " + bean.getEndDate());
                holder.setText(R.id.tvDutyName, bean.getDepartName());
                holder.setText(R.id.tvMoney, bean.getSalary() + "元/月");
                holder.setText(R.id.tvContent, bean.getWorkContent());
            }
        };


        recyclerView.setAdapter(mAdapter);
        // Only the first education entry is displayed, and the whole education block is hidden
        // when the list is empty.
        if (resumesDetailEntry.getData().getCurrentPageData().get(0).getEduInfo().size() == 0) {
            llJY.setVisibility(View.GONE);
        } else {
            tvSchoolName.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getEduInfo().get(0).getSchoolName());
            tvDate.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getEduInfo().get(0).getStartDate() + " 至 " + resumesDetailEntry.getData().getCurrentPageData().get(0).getEduInfo().get(0).getEndDate());
            tvEduName.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getEduInfo().get(0).getEduName());
            tvSpecialName.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getEduInfo().get(0).getSpecialName());
        }

        tvJieshao.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getResumeContent());
        // The degree type is filled under the same size check, so it keeps its layout default when
        // there is no education entry.
        if (resumesDetailEntry.getData().getCurrentPageData().get(0).getEduInfo().size() != 0) {
            tvXLLX.setText(resumesDetailEntry.getData().getCurrentPageData().get(0).getEduInfo().get(0).getProperName());
        }
    }

    /**
     * 在子线程中联网获取头像图片
     *
     * @param path 图片地址
     */
    public void setImageURL(final String path) {
        //开子线程联网获取数据
        new Thread() {
            public void run() {
                // The download runs on its own thread because Android rejects network I/O on the
                // main thread. Views cannot be touched from this thread, so every result goes
                // through handler.
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    //根据字符串生成一个URL对象
                    URL url = new URL(path);
                    //获得一个HttpURLConnection链接
                    conn = (HttpURLConnection) url.openConnection();
                    //设置请求方式为GET方法
                    conn.setRequestMethod("GET");
                    //设置连接超时时间
                    conn.setConnectTimeout(10000);

                    //读取服务器返回数据的状态码
                    if (conn.getResponseCode() == 200) {
                        //获取输入流
                        is = conn.getInputStream();
                        //解码流：将流转换为Bitmap对象
                        final Bitmap bm = BitmapFactory.decodeStream(is);
                        //往主线程发消息，让主线程更新UI
                        Message msg = Message.obtain();
                        // The bitmap travels in obj and the outcome code in what. If decodeStream
                        // cannot read the data, obj is null and the view is cleared.
                        msg.obj = bm;
                        msg.what = GET_DATA_SUCCESS;
                        handler.sendMessage(msg);
                        // The stream is closed only after the message is sent. The decoded bitmap
                        // does not depend on the stream, so the order has no effect on the image.
                        is.close();
                    } else {
                        handler.sendEmptyMessage(SERVER_ERROR);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Any IOException ends up here, including a malformed URL and a connect
                    // timeout after 10000 ms. Any response code other than 200, redirects
                    // included, is reported as SERVER_ERROR instead.
                    handler.sendEmptyMessage(NETWORK_ERROR);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }.start();
    }

    /**
     * The no-argument Handler attaches to the looper of the thread that creates it. This field is
     * initialised when the activity is constructed on the main thread, so handleMessage runs there
     * and can update ivTouxiang.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GET_DATA_SUCCESS:
                    //将传递过来的位图数据，用iv控件展示出来
                    Bitmap bm = (Bitmap) msg.obj;
                    ivTouxiang.setImageBitmap(bm);
                    break;
                case NETWORK_ERROR:
                    showMessage("网络连接失败");
                    break;
                case SERVER_ERROR:
                    showMessage("服务器发生错误");
                    break;

            }
        }
    };

    /**
     * These three codes only need to be distinct from each other; handler's switch matches on
     * them.
     */
    public static final int GET_DATA_SUCCESS = 1;

    public static final int NETWORK_ERROR = 2;

    public static final int SERVER_ERROR = 3;


    /**
     * Both UpdateViewPresenter callbacks are empty, so the request sent in onCreate has no visible
     * effect on this screen.
     */
    @Override
    public void setUpdateViewMessage(String message) {

    }

    @Override
    public void setUpdateView(UpdateViewEntry resumesDetailEntry) {

    }
}
