/*
 * Shows one resume in detail and offers entry points to edit its personal info, education and work
 * history. On each resume the activity builds a presenter and requests the resume by token, resume
 * id and user id; the presenter answers through setResumeJL. That method fills the header fields,
 * rebuilds the work-experience list and fills or hides the education block. The avatar is
 * downloaded on a worker thread and handed back to the main thread through a Handler, using the
 * three message codes. The edit clicks read the stored entry, so they assume setResumeJL has
 * already run.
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorritor.bean.ResumesDetailEntry;
import com.lorritor.module.ResumeDetailContract;
import com.lorritor.presenter.ResumeDetailPresenter;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.BaseActivity;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;
import com.utils.views.ScrollDisabledListView;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View side; the presenter calls back into setResumeJL and
 * setResumeJLMessage.
 */
public class ResumeChangeDetailActivity extends BaseActivity implements ResumeDetailContract.View {

    /**
     * Starts from the launching intent's extra and is replaced by the server's record id once data
     * arrives; every edit screen receives the current value.
     */
    String resumeId = "";
    /**
     * Null until the first setResumeJL call; the edit branches of onViewClicked dereference it.
     */
    ResumesDetailEntry entry;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_edit_grxx)
    ImageView ivEditGRXX;
    @BindView(R.id.iv_edit_jy)
    ImageView ivEditJY;
    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvQWGZ)
    TextView tvQWGZ;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvAge1)
    TextView tvAge1;
    @BindView(R.id.tvSex1)
    TextView tvSex1;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvEduName)
    TextView tvEduName;
    @BindView(R.id.tvJobStatus)
    TextView tvJobStatus;
    @BindView(R.id.tvBadCount)
    TextView tvBadCount;
    @BindView(R.id.tvAreaName)
    TextView tvAreaName;
    @BindView(R.id.tvSalaryName)
    TextView tvSalaryName;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvTD)
    TextView tvTD;
    @BindView(R.id.tvXD)
    TextView tvXD;
    @BindView(R.id.tvLL)
    TextView tvLL;
    @BindView(R.id.tvJieshao)
    TextView tvJieshao;
    @BindView(R.id.lv)
    ScrollDisabledListView lv;
    @BindView(R.id.llJY)
    LinearLayout llJY;
    @BindView(R.id.tvSchoolName)
    TextView tvSchoolName;
    @BindView(R.id.tvEduNameResumeModDetail)
    TextView tvEduNameResumeModDetail;
    @BindView(R.id.tvSpecialName)
    TextView tvSpecialName;
    @BindView(R.id.tvXLXZ)
    TextView tvXLXZ;

    BaseRecyclerAdapter mAdapter;
    /**
     * Created without an explicit Looper while the activity is being constructed on the main
     * thread, so its messages run there and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // decodeStream returns null for data it cannot decode, in which case the avatar
                // image is cleared instead of set.
                case GET_DATA_SUCCESS:
                    Bitmap bitmap = (Bitmap) msg.obj;
                    ivTouxiang.setImageBitmap(bitmap);
                    break;
                case NETWORK_ERROR:
                    Toast.makeText(ResumeChangeDetailActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    break;
                case SERVER_ERROR:
                    Toast.makeText(ResumeChangeDetailActivity.this, "服务器发生错误", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    /**
     * Shared contract between the download thread and the handler; the values only need to differ
     * from each other.
     */
    public static final int GET_DATA_SUCCESS = 1;
    public static final int NETWORK_ERROR = 2;
    public static final int SERVER_ERROR = 3;


    @Override
    protected void rightClient() {

    }


    private ResumeDetailPresenter presenter;

    /**
     * Supplies the layout id to the base activity, which is expected to inflate it before
     * ButterKnife binds the fields below.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_resume;
    }

    @Override
    protected boolean isHasHeader() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding comes after super.onCreate so the layout exists when the annotated ids are
        // resolved; binding before it would throw on the first missing view.
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, and that null is then passed to
        // the presenter.
        resumeId = getIntent().getStringExtra("resumeId");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The adapter is attached later in setResumeJL, but the layout manager must be in place by
        // then or the RecyclerView lays out nothing.
        recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt and re-queried on every resume, so returning from any edit screen refreshes the
        // displayed data.
        presenter = new ResumeDetailPresenter(this, this);
        presenter.getResumeJL(SpUtils.getInstance().getToken(), resumeId, SpUtils.getInstance().getUserId());
    }

    /**
     * One handler covers the add button, both edit icons and back, switching on the clicked view's
     * id.
     */
    @OnClick({R.id.ll_gzjl_add,R.id.iv_edit_grxx, R.id.iv_edit_jy, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Adding a work entry needs only the resume id and the ADD mode; no existing record is
            // passed.
            case R.id.ll_gzjl_add:
                Intent intent=new Intent(this,ResumeGZJLEditActivity.class);
                intent.putExtra("resumeId",resumeId);
                intent.putExtra("type","ADD");
                startActivity(intent);
                break;
            case R.id.iv_edit_grxx:
                if (entry == null) break;
                Intent intent1 = new Intent(this, ResumeGRXXEditActivity.class);
                // Sends the whole first resume record of the current page as the personal-info
                // payload.
                intent1.putExtra("GRXX", (Serializable) entry.getData().getCurrentPageData().get(0));
                intent1.putExtra("type", "EDIT");
                intent1.putExtra("resumeId", resumeId);
                startActivity(intent1);
                break;
            case R.id.iv_edit_jy:
                if (entry == null) break;
                Intent intent2 = new Intent(this, ResumeJYCDEditActivity.class);
                // With at least one education record the editor gets EDIT plus the first record;
                // with none it gets EDIT_null and no record. Both cases pass the resume id and the
                // intro text.
                if (entry.getData().getCurrentPageData().get(0).getEduInfo().size() != 0) {
                    intent2.putExtra("JYCD", (Serializable) entry.getData().getCurrentPageData().get(0).getEduInfo().get(0));
                    intent2.putExtra("type", "EDIT");
                    intent2.putExtra("resumeId", resumeId);
                    intent2.putExtra("Jieshao", entry.getData().getCurrentPageData().get(0).getResumeContent());
                } else {
                    intent2.putExtra("type", "EDIT_null");
                    intent2.putExtra("resumeId", resumeId);
                    intent2.putExtra("Jieshao", entry.getData().getCurrentPageData().get(0).getResumeContent());
                }
                startActivity(intent2);
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public void setResumeJL(ResumesDetailEntry entry) {
        this.entry = entry;
        // Concatenating with an empty string turns the numeric id into text, for example 42
        // becomes "42", which later clicks send as the resumeId extra.
        resumeId = entry.getData().getCurrentPageData().get(0).getId() + "";
        tvName.setText(entry.getData().getCurrentPageData().get(0).getRelName());
        // An empty sex name hides the sex label while still setting the empty value on its text
        // view.
        if (entry.getData().getCurrentPageData().get(0).getSexName().equals("")) {
            tvSex1.setVisibility(View.GONE);
        }
        tvSex.setText(entry.getData().getCurrentPageData().get(0).getSexName());
        if ((entry.getData().getCurrentPageData().get(0).getAge() + "").equals("")) {
            tvAge1.setVisibility(View.GONE);
        }
        // The age is shown with a unit suffix, so an age of 25 appears as 25 followed by that
        // suffix.
        tvAge.setText(entry.getData().getCurrentPageData().get(0).getAge() + "岁");
        tvJobStatus.setText(entry.getData().getCurrentPageData().get(0).getJobStatusName());
        tvBadCount.setText(entry.getData().getCurrentPageData().get(0).getWorkYearsCount() + "年");
        tvEduNameResumeModDetail.setText(entry.getData().getCurrentPageData().get(0).getEduName());
        tvArea.setText(entry.getData().getCurrentPageData().get(0).getAddress());
        tvTel.setText(entry.getData().getCurrentPageData().get(0).getMobile());
        tvSalaryName.setText(entry.getData().getCurrentPageData().get(0).getSalaryName());
        tvEmail.setText(entry.getData().getCurrentPageData().get(0).getEmail());
        // Numeric counts are turned into strings before setText; passing a raw int would select
        // the resource-id overload and fail to find a string resource.
        tvTD.setText(entry.getData().getCurrentPageData().get(0).getSendCounts() + "");
        tvXD.setText(entry.getData().getCurrentPageData().get(0).getIsHot() + "");
        tvLL.setText(entry.getData().getCurrentPageData().get(0).getViews() + "");
        tvAreaName.setText(entry.getData().getCurrentPageData().get(0).getExpectAreaName());
        tvQWGZ.setText(entry.getData().getCurrentPageData().get(0).getExpectJobName());
        tvJieshao.setText(entry.getData().getCurrentPageData().get(0).getResumeContent());
        // The stored image path is appended to a fixed host prefix, and the download starts at
        // once on its own thread.
        setImageURL("http://www.resume-host.example/" + entry.getData().getCurrentPageData().get(0).getImgUrl());
        Log.d("简历详情", "头像：http://www.resume-host.example/" + entry.getData().getCurrentPageData().get(0).getImgUrl());
        // Copies the work entries into a new list that the adapter owns.
        List<ResumesDetailEntry.DataBean.CurrentPageDataBean.WorksInfoBean> list = new ArrayList<>();
        for (int i = 0; i < entry.getData().getCurrentPageData().get(0).getWorksInfo().size(); i++) {
            list.add(entry.getData().getCurrentPageData().get(0).getWorksInfo().get(i));
        }
        // A new adapter is built on every callback, so a refresh replaces the whole list instead
        // of merging into it.
        mAdapter = new BaseRecyclerAdapter<ResumesDetailEntry.DataBean.CurrentPageDataBean.WorksInfoBean>(this, R.layout.item_resume_detail_edit, list) {

                @Override
                public void convert(BaseViewHolder holder, final ResumesDetailEntry.DataBean.CurrentPageDataBean.WorksInfoBean noticeBean) {
                    holder.setText(R.id.tvName, noticeBean.getComName());
                    holder.setText(R.id.tvDate, noticeBean.getStartDate() + " - " + noticeBean.getEndDate());
                    holder.setText(R.id.tvDutyName, noticeBean.getDepartName());
                    // Salary is shown with a per-month suffix, for example 5000 becomes 5000元/月.
                    holder.setText(R.id.tvMoney, noticeBean.getSalary() + "元/月");
                    holder.setText(R.id.tvContent, noticeBean.getWorkContent());
                    holder.setOnClickListener(R.id.iv_edit, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ResumeChangeDetailActivity.this, ResumeGZJLEditActivity.class);
                            intent.putExtra("bean", noticeBean);
                            intent.putExtra("type", "EDIT");
                            // Reads the activity's resumeId when the click happens, so it uses the
                            // id from the most recent load.
                            intent.putExtra("resumeId", ResumeChangeDetailActivity.this.resumeId);
                            ResumeChangeDetailActivity.this.startActivity(intent);
                        }
                    });
                }

            };
        recyclerView.setAdapter(mAdapter);
        // Without education entries the section is hidden and left unfilled
        if (entry.getData().getCurrentPageData().get(0).getEduInfo().size() == 0) {
            llJY.setVisibility(View.GONE);
            return;
        }
        llJY.setVisibility(View.VISIBLE);
        // Only the first education record is displayed, matching the single record the education
        // editor receives.
        tvSchoolName.setText(entry.getData().getCurrentPageData().get(0).getEduInfo().get(0).getSchoolName());
        // Start and end dates are joined with a separator, giving for example "2015-09 至 2019-06".
        tvDate.setText(entry.getData().getCurrentPageData().get(0).getEduInfo().get(0).getStartDate() + " 至 " + entry.getData().getCurrentPageData().get(0).getEduInfo().get(0).getEndDate());
        tvEduName.setText(entry.getData().getCurrentPageData().get(0).getEduInfo().get(0).getEduName());
        tvSpecialName.setText(entry.getData().getCurrentPageData().get(0).getEduInfo().get(0).getSpecialName());
        tvXLXZ.setText(entry.getData().getCurrentPageData().get(0).getEduInfo().get(0).getProperName());
    }

    @Override
    public void setResumeJLMessage(String msg) {

    }


    /**
     * Runs the HTTP request on a new thread because network access on the main thread throws
     * NetworkOnMainThreadException; results come back only through the handler.
     */
    public void setImageURL(final String path) {
        //开启一个子线程，进行网络操作，等待有返回结果，使用handler通知UI
        new Thread() {
            public void run() {
                HttpURLConnection conn = null;
                try {
                    //通过url对象获取网络资源的二进制字节输入流
                    URL url = new URL(path);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    // Only the connect timeout is set, so a slow read waits as long as the
                    // connection's default read timeout allows.
                    conn.setConnectTimeout(10 * 1000);
                    // getResponseCode sends the request and blocks this worker thread until the
                    // status line arrives.
                    int code = conn.getResponseCode();
                    // Only status 200 is decoded; every other status is reported as a server
                    // error.
                    if (code == 200) {
                        //获得一个输入流
                        InputStream inputStream = conn.getInputStream();
                        //将这个输入流转化成bitmap
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        // Message.obtain takes a message from the shared pool instead of
                        // allocating a new one for each download.
                        Message msg = Message.obtain();
                        msg.obj = bitmap;
                        msg.what = GET_DATA_SUCCESS;//设置一个标记，用来在handler中进行相应的判断
                        handler.sendMessage(msg);
                        // The stream is closed after the message is sent; the bitmap is already
                        // fully decoded by then, so closing does not affect it.
                        inputStream.close();
                    } else {
                        //返回参数不正确。
                        handler.sendEmptyMessage(SERVER_ERROR);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(NETWORK_ERROR);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }.start();
    }
}
