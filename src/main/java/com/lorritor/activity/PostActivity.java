/*
 * Lets the user pick a position from a two-level list and returns the pick to the calling
 * activity. onCreate asks PostOnePresenter for the first level, and that presenter answers through
 * setPostOne or setPostOneMessage, since this activity is the view for both contracts. Tapping a
 * first-level entry asks PostTwoPresenter for its children, which setPostTwo puts in the second
 * list. Tapping a child ends the activity with that child's name and id as the result.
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

import com.lorritor.bean.PostOne;
import com.lorritor.bean.PostTwo;
import com.lorritor.module.PostOneContract;
import com.lorritor.module.PostTwoContract;
import com.lorritor.presenter.PostOnePresenter;
import com.lorritor.presenter.PostTwoPresenter;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.BaseActivity;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;
import com.utils.views.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位选择
 */
public class PostActivity extends BaseActivity implements PostOneContract.View, PostTwoContract.View {
    @BindView(R.id.header)
    Header header;
    @BindView(R.id.recyclerViewOne)
    RecyclerView recyclerViewOne;
    @BindView(R.id.recyclerViewTwo)
    RecyclerView recyclerViewTwo;


    List<PostOne.DataBean.CurrentPageDataBean> postOneList = new ArrayList<>();

    /**
     * Holds only the children of the most recently tapped first-level entry, because setPostTwo
     * clears it before refilling.
     */
    List<PostTwo.DataBean.CurrentPageDataBean> postTwoList = new ArrayList<>();

    BaseRecyclerAdapter postOneAdapter;
    BaseRecyclerAdapter postTwoAdapter;
    PostOnePresenter postOnePresenter;
    PostTwoPresenter postTwoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills header and both RecyclerViews through PostActivity_ViewBinding, which throws if
        // the layout lacks any of their ids.
        ButterKnife.bind(this);
        postOnePresenter = new PostOnePresenter(this, this);
        postTwoPresenter = new PostTwoPresenter(this, this);
        // Only the first level is requested at start; the second list stays empty until an entry
        // is tapped.
        postOnePresenter.getPostOne("1", SpUtils.getInstance().getToken(), "0");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerViewOne.setLayoutManager(manager);
        LinearLayoutManager managerTwo = new LinearLayoutManager(this);
        recyclerViewTwo.setLayoutManager(managerTwo);
    }

    @Override
    public void setPostOne(PostOne postOne) {
        // Rows are added only when status equals "1"; a null status would throw here.
        if (postOne.getStatus().equals("1")) {
            for (int i = 0; i < postOne.getData().getCurrentPageData().size(); i++) {
                postOneList.add(postOne.getData().getCurrentPageData().get(i));
            }
        }
        // A new adapter is built and attached on every call, even when the status check failed, so
        // a failed response still shows whatever postOneList already holds, which is nothing on
        // the first load.
        postOneAdapter = new BaseRecyclerAdapter<PostOne.DataBean.CurrentPageDataBean>(this, R.layout.item_postone, postOneList) {
            @Override
            public void convert(BaseViewHolder holder, PostOne.DataBean.CurrentPageDataBean itemBean) {
                holder.setColorW(R.id.ll);
                holder.setText(R.id.textView, itemBean.getName());
                holder.setOnClickListener(R.id.textView, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The entry's parentId, not its id, keys the second-level request, and the
                        // answer comes back through setPostTwo.
                        postTwoPresenter.getPostTwo("1", SpUtils.getInstance().getToken(), itemBean.getParentId());
                    }
                });
            }
        };
        postOneAdapter.notifyDataSetChanged();
        recyclerViewOne.setAdapter(postOneAdapter);
    }

    @Override
    public void setPostOneMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPostTwo(PostTwo postTwo) {
        if (postTwo.getStatus().equals("1")) {
            // Clearing first makes the second list show only the latest tapped entry's children
            // instead of adding them to the previous ones.
            postTwoList.clear();
            for (int i = 0; i < postTwo.getData().getCurrentPageData().size(); i++) {
                postTwoList.add(postTwo.getData().getCurrentPageData().get(i));
            }

            // Unlike setPostOne, the adapter is rebuilt only on success, so a failed request keeps
            // the previous second list on screen.
            postTwoAdapter = new BaseRecyclerAdapter<PostTwo.DataBean.CurrentPageDataBean>(this, R.layout.item_posttwo, postTwoList) {
                @Override
                public void convert(BaseViewHolder holder, PostTwo.DataBean.CurrentPageDataBean itemBean) {
                    holder.setText(R.id.textView, itemBean.getName());
                    holder.setOnClickListener(R.id.textView, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            // The caller reads the chosen name under "workType" and its id under
                            // "workTypeid".
                            intent.putExtra("workType", itemBean.getName());
                            intent.putExtra("workTypeid", itemBean.getId());
                            // Result code 1 is not RESULT_OK (which is -1), so the caller has to
                            // test for 1 to see a pick.
                            setResult(1, intent);
                            finish();
                        }
                    });
                }
            };
            postTwoAdapter.notifyDataSetChanged();
            recyclerViewTwo.setAdapter(postTwoAdapter);
        }
    }

    @Override
    public void setPostTwoMessage(String message) {
        // Shows the presenter's failure text for the second-level request and leaves the second
        // list as it was.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    protected int provideContentViewId() {
        // This layout must contain header, recyclerViewOne and recyclerViewTwo for the binding to
        // succeed.
        return R.layout.activity_post;
    }

    @Override
    protected void rightClient() {

    }
}
