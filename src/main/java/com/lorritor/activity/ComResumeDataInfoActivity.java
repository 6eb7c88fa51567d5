/*
 * 收到的简历：我的职位（MineZPFragment）里点一个职位的"简历"打开，Intent 里带着该职位 "itemBean"
 * （MineRCZPEntry 的一条）。按职位的 resourceId、typeId 取投递到这个职位的简历列表，
 * 一行一份简历（FragmentZWAdapter），点一行打开简历详情 ResumeDetailActivity。
 */
package com.lorritor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorritor.adpater.FragmentZWAdapter;
import com.lorritor.bean.MineRCZPEntry;
import com.lorritor.bean.ResumeItem;
import com.lorritor.module.ComResumeDataContract;
import com.lorritor.presenter.ComResumeDataPresenter;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The list is filled once per response through the shared beanList. Row clicks read from that same
 * list.
 */
public class ComResumeDataInfoActivity extends BaseActivity implements ComResumeDataContract.View {
    @BindView(R.id.lv)
    ListView lv;

    ComResumeDataPresenter comResumeDataPresenter;
    /**
     * Read from the Intent in onCreate. It must be present, because its key's resourceId and
     * typeId drive the only request.
     */
    MineRCZPEntry.DataBean.CurrentPageDataBean itemBean;
    /**
     * The adapter holds this same list instance, so results are copied in with clear and addAll
     * rather than by replacing the list.
     */
    List<ResumeItem.DataBean.CurrentPageDataBean> beanList = new ArrayList<>();
    FragmentZWAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_com_resume_data_info;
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
        itemBean = (MineRCZPEntry.DataBean.CurrentPageDataBean) getIntent().getSerializableExtra("itemBean");
        adapter = new FragmentZWAdapter(this, beanList);
        lv.setAdapter(adapter);
        // position indexes beanList directly, and the row's id is sent as a string under "id".
        lv.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, ResumeDetailActivity.class);
            intent.putExtra("id", beanList.get(position).getId() + "");
            startActivity(intent);
        });
        comResumeDataPresenter = new ComResumeDataPresenter(this, this);
        // Sends the token, then the key's resourceId and typeId as strings, then "1" and "100".
        // Only this one request is made, so the list shows only what that single response returns.
        comResumeDataPresenter.getComResumeData(SpUtils.getInstance().getToken(), itemBean.getKey().getResourceId() + "",
                itemBean.getKey().getTypeId() + "", "1", "100");
    }

    @Override
    public void setComResumeData(ResumeItem resumeItem) {
        // Clearing first makes each response replace the rows. An empty page shows a toast and
        // leaves the list blank.
        beanList.clear();
        if (resumeItem.getData().getCurrentPageData().size() > 0) {
            beanList.addAll(resumeItem.getData().getCurrentPageData());
        } else {
            Toast.makeText(this, "还没有收到简历", Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setComResumeDataMessage(String message) {
        showMessage(message);
    }
}
