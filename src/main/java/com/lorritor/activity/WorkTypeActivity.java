/*
 * Shows a list of options fetched by WorkTypePresenter for a category chosen by the "tag" extra,
 * and returns the tapped item to the caller. onCreate reads the tag, sets a vertical list layout
 * and asks the presenter for data using the stored token. The presenter answers through
 * setWorkType with the data or through setWorkTypeMessage with a message. Tapping a row stores the
 * item's name and id under keys picked by the tag, sets result code 1 and closes the screen.
 */
package com.lorritor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorritor.bean.WorkType;
import com.lorritor.module.WorkTypeContract;
import com.lorritor.presenter.WorkTypePresenter;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.BaseActivity;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;
import com.utils.views.Header;

import java.util.ArrayList;
import java.util.List;

public class WorkTypeActivity extends BaseActivity implements WorkTypeContract.View {
    @BindView(R.id.header)
    Header header;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BaseRecyclerAdapter mAdapter;
    WorkTypePresenter workTypePresenter;
    /**
     * Items are appended on every setWorkType call and never cleared, so a repeated callback adds
     * duplicate rows.
     */
    List<WorkType.DataBean.CurrentPageDataBean> beanList = new ArrayList<>();
    /**
     * Must be set by the caller, since each row click calls tag.equals; the handled values are "1"
     * to "5" and "7".
     */
    String tag;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_work_type;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    protected void rightClient() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tag = getIntent().getStringExtra("tag");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        workTypePresenter = new WorkTypePresenter(this, this);
        // The saved token from SpUtils is passed along with the tag, and the reply arrives through
        // the contract callbacks below.
        workTypePresenter.getWorkType(tag, SpUtils.getInstance().getToken(), "0");
    }


    /**
     * This screen reacts only to setWorkType and setWorkTypeMessage; the numbered variants do
     * nothing here.
     */
    @Override
    public void setWorkType1(WorkType workType1) {

    }

    @Override
    public void setWorkTypeMessage1(String msg) {

    }

    @Override
    public void setWorkType2(WorkType workType) {

    }

    @Override
    public void setWorkTypeMessage2(String msg) {

    }

    @Override
    public void setWorkType3(WorkType workType) {

    }

    @Override
    public void setWorkTypeMessage3(String msg) {

    }

    @Override
    public void setWorkType(WorkType workType) {
        // Copies each item of the current page into beanList, so the response must have non-null
        // data and a non-null page list.
        for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
            beanList.add(workType.getData().getCurrentPageData().get(i));
        }
        // With no items, mAdapter keeps its earlier value, which is null on the first call, so
        // setAdapter below leaves the list empty.
        if (beanList.size() != 0) {
            mAdapter = new BaseRecyclerAdapter<WorkType.DataBean.CurrentPageDataBean>(
                    WorkTypeActivity.this, R.layout.adapter_itembean, beanList) {
                @Override
                public void convert(BaseViewHolder holder, final WorkType.DataBean.CurrentPageDataBean noticeBean) {
                    holder.setText(R.id.textView, noticeBean.getName());
                    holder.setOnClickListener(R.id.textView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The extra keys depend on the tag. For example, tag "1" fills
                            // "workType" and "workTypeid", while "7" fills "date" and "dateId". A
                            // tag outside the handled values returns an intent with no extras.
                            Intent intent=new Intent();
                            if(tag.equals("1")){
                                intent.putExtra("workType",noticeBean.getName());
                                intent.putExtra("workTypeid",noticeBean.getId());
                            }else  if(tag.equals("7")){
                                intent.putExtra("date",noticeBean.getName());
                                intent.putExtra("dateId",noticeBean.getId());
                            }else  if(tag.equals("5")){
                                intent.putExtra("fldy",noticeBean.getName());
                                intent.putExtra("fldyid",noticeBean.getId());
                            }else  if(tag.equals("2")){
                                intent.putExtra("xlyq",noticeBean.getName());
                                intent.putExtra("xlyqid",noticeBean.getId());
                            }else  if(tag.equals("4")){
                                intent.putExtra("gznx",noticeBean.getName());
                                intent.putExtra("gznxid",noticeBean.getId());
                            }else  if(tag.equals("3")){
                                intent.putExtra("xinz",noticeBean.getName());
                                intent.putExtra("xinzid",noticeBean.getId());
                            }
                            // The result code is 1, not RESULT_OK (-1), so the caller must check
                            // for 1 to read these extras.
                            setResult(1,intent);
                            WorkTypeActivity.this.finish();
                        }
                    });
                }
            };
        }
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setWorkTypeMessage(String s) {
        // Shows the presenter's message as a short toast, with no other change to the screen.
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }
}
