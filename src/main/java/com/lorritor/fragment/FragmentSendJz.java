/*
 * Collects a part-time job posting and submits it. onCreateView binds views, builds both
 * presenters and requests company info; setAdmissionInfor later fills phone and address from it.
 * The type, salary and time pickers return through onActivityResult, which stores each chosen id
 * in a field (worktypeid, xinzid, timeId) and shows its name. Both the salary and time pickers use
 * request code 1, so tag, set just before launching one, records which of them is returning. Send
 * checks four text fields, builds the request map from the views and stored ids, and setJZSend
 * closes the host activity when status is "1".
 */
package com.lorritor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorritor.activity.PostActivity;
import com.lorritor.activity.WorkTypeActivity;
import com.lorritor.bean.AdmissionInfor;
import com.lorritor.bean.JZSend;
import com.lorritor.module.AdmissionInforContract;
import com.lorritor.module.JZSendContract;
import com.lorritor.presenter.AdmissionInforPresenter;
import com.lorritor.presenter.JZSendPresenter;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.utils.views.Header;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布兼职（SendWorkActivity 的第一个标签，FragmentSendQz 是全职）：
 * 职位类型从 PostActivity 选，薪资、工作时间从 WorkTypeActivity 选（tag 3、7），
 * 联系电话和地址取自企业信息；提交走 JZSendPresenter，成功后关闭页面。
 */
public class FragmentSendJz extends Fragment implements AdmissionInforContract.View, JZSendContract.View {
    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    View view;
    /**
     * Set by ButterKnife.bind and released in onDestroyView; unbinding twice throws.
     */
    Unbinder unbinder;
    @BindView(R.id.header)
    Header header;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvmoney1)
    TextView tvmoney1;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.etPersonNum)
    EditText etPersonNum;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.send)
    Button send;
    Intent intent;
    /**
     * Either "3" (salary) or "7" (time); null until one of those pickers has been opened.
     */
    String tag;
    /**
     * The three ids start as "" and are sent unchanged if their picker is never used, since send
     * validates only the four text views.
     */
    String xinzid = "";
    String timeId = "";
    String worktypeid = "";
    JZSendPresenter jzSendPresenter;
    AdmissionInforPresenter admissionInforPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_send_jz, container, false);
        // Must run right after inflation so the @BindView fields are set before anything touches
        // them.
        unbinder = ButterKnife.bind(this, view);
        admissionInforPresenter = new AdmissionInforPresenter(getActivity(), this);
        jzSendPresenter = new JZSendPresenter(getActivity(), this);
        // The reply comes back through setAdmissionInfor or setAdmissionInforMessage; until then
        // phone and address show whatever the layout holds.
        admissionInforPresenter.getAdmissionInfor(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());
        return view;
    }

    /**
     * Request code 2 is used for the type picker and 1 for both WorkTypeActivity pickers, which
     * are told apart only by tag.
     */
    @OnClick({R.id.tvType, R.id.tvmoney1, R.id.tvTime, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvType:
                intent = new Intent(getActivity(), PostActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.tvmoney1:
                intent = new Intent(getActivity(), WorkTypeActivity.class);
                // tag is set before launching so onActivityResult can route the reply; opening the
                // time picker next overwrites it with "7".
                tag = "3";
                intent.putExtra("tag", "3");
                startActivityForResult(intent, 1);
                break;
            case R.id.tvTime:
                intent = new Intent(getActivity(), WorkTypeActivity.class);
                tag = "7";
                intent.putExtra("tag", "7");
                startActivityForResult(intent, 1);
                break;
            case R.id.send:
                // Checks run in order, and the first empty field shows a toast while break skips
                // the request; only an exact "" counts as empty, so text of spaces passes.
                if (tvType.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "职位类型不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (etName.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "兼职名称不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (etPersonNum.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "招聘人数不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (etContent.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "职位描述不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Builds a fresh map on each press; values come from the views and the ids stored
                // by onActivityResult.
                Map<String, Object> map = new HashMap<>();
                map.put("token", SpUtils.getInstance().getToken());
                map.put("userId", SpUtils.getInstance().getUserId());
                // Always "0" from this screen.
                map.put("inviteId", "0");
                map.put("inviteType", worktypeid);
                map.put("inviteName", etName.getText().toString());
                map.put("peopleCount", etPersonNum.getText().toString());
                map.put("salaryId", xinzid);
                map.put("workTimeId", timeId);
                map.put("inviteDesc", etContent.getText().toString());
                // Address and mobile are read back from the views that setAdmissionInfor filled,
                // so they are empty if that reply never arrived or did not have exactly one
                // record.
                map.put("address", tvAddress.getText().toString());
                map.put("mobile", tvPhone.getText().toString());
                // The outcome arrives through setJZSend or setJZSendMessage.
                jzSendPresenter.getJZSendSend(map);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String name;
        //处理选择页面返回的结果
        if (resultCode == 1 && requestCode == 1) {
            // Salary picker returns extras "xinz" and "xinzid"; time picker returns "date" and
            // "dateId". Any other tag value ignores the reply.
            if (tag.equals("3")) {
                name = data.getStringExtra("xinz");
                xinzid = data.getStringExtra("xinzid");
                tvmoney1.setText(name);
            } else if (tag.equals("7")) {
                name = data.getStringExtra("date");
                timeId = data.getStringExtra("dateId");
                tvTime.setText(name);
            }
        }
        // Type picker returns "workType" and "workTypeid"; the id is what send puts under
        // inviteType.
        if (resultCode == 1 && requestCode == 2) {
            name = data.getStringExtra("workType");
            worktypeid = data.getStringExtra("workTypeid");
            tvType.setText(name);
        }
    }

    @Override
    public void setJZSend(JZSend jzSend) {
        // Compares the text "1"; success finishes the host activity, closing this screen together
        // with anything else it hosts.
        if (jzSend.getStatus().equals("1")) {
            Toast.makeText(getActivity(), "发布成功", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        } else {
            Toast.makeText(getActivity(), "发布失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setJZSendMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAdmissionInfor(AdmissionInfor admissionInfor) {
        // Fills the fields only when recoderCount is exactly "1"; with "0" or "2" the views keep
        // their layout values, and the first list item is the one used.
        if (admissionInfor.getData().getRecoderCount().equals("1")) {
            tvAddress.setText(admissionInfor.getData().getCurrentPageData().get(0).getAddress());
            tvPhone.setText(admissionInfor.getData().getCurrentPageData().get(0).getMobile());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so callbacks arriving later must not touch
        // them.
        unbinder.unbind();
    }

    @Override
    public void setAdmissionInforMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
