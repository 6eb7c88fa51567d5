/*
 * Builds a form for posting a listing and sends it through a presenter. On creation it requests
 * the user's admission info so the address and phone can be prefilled. Picker fields open other
 * activities for a result. onViewClicked records which field each pick is for in tag, and
 * onActivityResult reads a display name and an id from the returned Intent, shows the name and
 * keeps the id in a string field. The send button checks the required fields, then packs texts and
 * stored ids into a map for QZSendPresenter, whose outcome comes back through setQZSend or
 * setQQZSendMessage.
 */
package com.lorritor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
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
import com.lorritor.bean.QZSend;
import com.lorritor.module.AdmissionInforContract;
import com.lorritor.module.QZSendContract;
import com.lorritor.presenter.AdmissionInforPresenter;
import com.lorritor.presenter.QZSendPresenter;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.utils.views.Header;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the view for two presenters at once; each presenter calls back into its own pair of
 * set methods below.
 */
public class FragmentSendQz extends Fragment implements AdmissionInforContract.View,QZSendContract.View {
    View view;
    Unbinder unbinder;
    @BindView(R.id.header)
    Header header;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvmoney1)
    TextView tvmoney1;
    @BindView(R.id.rbmoney2)
    RadioButton rbmoney2;
    @BindView(R.id.tvFLDY)
    TextView tvFLDY;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvXLYQ)
    TextView tvXLYQ;
    @BindView(R.id.tvGZNX)
    TextView tvGZNX;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.etPersonNum)
    EditText etPersonNum;
    @BindView(R.id.tvinviteName)
    TextView tvinviteName;
    Intent intent;
    /**
     * Shared between onViewClicked and onActivityResult: the four WorkTypeActivity pickers all use
     * request code 1, so only this value, overwritten on each click, tells which field a result
     * belongs to.
     */
    String tag;
     /**
      * Ids of chosen options start empty and change only when a picker returns one; the send map
      * reads them as they are, so an unpicked field goes out as an empty string.
      */
     String gznxId="";
     String xueliId="";
     String fldyid="";
     String xinzid="";
     String worktypeid="";
    QZSendPresenter qzSendPresenter;
    AdmissionInforPresenter admissionInforPresenter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_send_qz, container, false);
        // Binding happens before the presenters are created and the request fires, so the bound
        // views exist when a callback writes to them.
        unbinder = ButterKnife.bind(this, view);
        admissionInforPresenter=new AdmissionInforPresenter(getActivity(),this);
        qzSendPresenter=new QZSendPresenter(getActivity(),this);
        // Uses the stored user id and token; a successful reply reaches setAdmissionInfor, which
        // may fill tvAddress and tvPhone.
        admissionInforPresenter.getAdmissionInfor(SpUtils.getInstance().getUserId(),SpUtils.getInstance().getToken());
        return view;
    }


    @OnClick({R.id.tvType, R.id.tvmoney1, R.id.tvFLDY, R.id.tvXLYQ, R.id.tvGZNX, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvType:
                // The type picker uses its own request code 2 and sets no tag, so its result takes
                // the separate request code 2 branch in onActivityResult.
                intent=new Intent(getActivity(),PostActivity.class);
                startActivityForResult(intent,2);
                break;
            case R.id.tvmoney1:
                intent=new Intent(getActivity(),WorkTypeActivity.class);
                // Example: tag 3 with request code 1 makes the result land in the branch that
                // reads the xinz and xinzid extras into tvmoney1 and xinzid.
                tag="3";
                intent.putExtra("tag","3");
                startActivityForResult(intent,1);
                break;
            case R.id.tvFLDY:
                intent=new Intent(getActivity(),WorkTypeActivity.class);
                tag="5";
                intent.putExtra("tag","5");
                startActivityForResult(intent,1);
                break;
            case R.id.tvXLYQ:
                intent=new Intent(getActivity(),WorkTypeActivity.class);
                tag="2";
                intent.putExtra("tag","2");
                startActivityForResult(intent,1);
                break;
            case R.id.tvGZNX:
                intent=new Intent(getActivity(),WorkTypeActivity.class);
                tag="4";
                intent.putExtra("tag","4");
                startActivityForResult(intent,1);
                break;
            case R.id.send:
                // Each check shows a toast and breaks out of the switch at the first empty field,
                // so nothing is sent; tvmoney1, tvXLYQ and tvGZNX are not checked, and their ids
                // may still be empty.
                if (tvType.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "职位类型不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (tvFLDY.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "福利待遇不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if ( etContent.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), "职位描述不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if(etPersonNum.getText().toString().equals("")){
                    Toast.makeText(getActivity(), "招聘人数不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if( tvinviteName.getText().toString().equals("")){
                    Toast.makeText(getActivity(), "职位名称不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                    // inviteId is fixed at 0, peopleCount is the raw text of its field, and
                    // address and mobile come from the views that setAdmissionInfor may have
                    // filled.
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SpUtils.getInstance().getToken());
                    map.put("userId", SpUtils.getInstance().getUserId());
                    map.put("inviteId", "0");
                    map.put("industryId", worktypeid);
                    map.put("peopleCount", etPersonNum.getText().toString());
                    map.put("workYearsId", gznxId);
                    map.put("eduId", xueliId);
                    map.put("salaryId", xinzid);
                    map.put("welfareIds",fldyid);
                    map.put("inviteDesc", etContent.getText().toString());
                    map.put("address", tvAddress.getText().toString());
                    map.put("mobile", tvPhone.getText().toString());
                    map.put("inviteName", tvinviteName.getText().toString());
                    qzSendPresenter.getQZSendSend(map);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding, which nulls the bound view fields and drops the click
        // listeners.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String name;
        //处理选择页面返回的结果
        if(resultCode==1&& requestCode ==1){
            if(tag.equals("5")){
                name=data.getStringExtra("fldy");
                fldyid=data.getStringExtra("fldyid");
                tvFLDY.setText(name);
            }else if(tag.equals("2")) {
                name = data.getStringExtra("xlyq");
                xueliId=data.getStringExtra("xlyqid");
                tvXLYQ.setText(name);
            }else if(tag.equals("4")){
                name = data.getStringExtra("gznx");
                gznxId=data.getStringExtra("gznxid");
                tvGZNX.setText(name);
            }else if(tag.equals("3")){
                name = data.getStringExtra("xinz");
                xinzid=data.getStringExtra("xinzid");
                tvmoney1.setText(name);
            }else if(tag.equals("1")){
                name = data.getStringExtra("workType");
                worktypeid=data.getStringExtra("workTypeid");
                tvType.setText(name);
                worktypeid=data.getStringExtra("workTypeid");
            }
        }
        // Request code 2 comes only from the tvType click; its workTypeid becomes the industryId
        // value in the send map.
        if(resultCode==1&& requestCode ==2) {
            name = data.getStringExtra("workType");
            worktypeid = data.getStringExtra("workTypeid");
            tvType.setText(name);
        }
    }

    @Override
    public void setQZSend(QZSend qzSend) {
        // Status 1 closes the host activity after the toast; any other status shows the message
        // and keeps the form open with its entries.
        if(qzSend.getStatus().equals("1")){
            Toast.makeText(getActivity(),qzSend.getMsg(),Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }else {
            Toast.makeText(getActivity(),qzSend.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setQQZSendMessage(String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAdmissionInfor(AdmissionInfor admissionInfor) {
        // Prefills only when the record count is the string 1, taking the first entry of the
        // current page data; any other count leaves both views as laid out.
        if(admissionInfor.getData().getRecoderCount().equals("1")){
             tvAddress.setText(admissionInfor.getData().getCurrentPageData().get(0).getAddress());
             tvPhone.setText(admissionInfor.getData().getCurrentPageData().get(0).getMobile());
        }
    }

    @Override
    public void setAdmissionInforMessage(String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }
}
