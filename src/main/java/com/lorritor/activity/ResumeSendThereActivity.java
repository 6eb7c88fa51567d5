/*
 * Collects one education entry (school, major, start and end dates, and a profile text) for a
 * resume and submits it. The date fields are tapped to open a time picker, and each choice is
 * checked against the other date with getTimeCompareSize before it is shown. The send button
 * checks that all five inputs are filled and then passes a parameter map to the presenter. The
 * activity also implements the contract's view callbacks, so it shows the result of the submit and
 * closes itself when the submit succeeds.
 */
package com.lorritor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lorritor.bean.ResumeSendThere;
import com.lorritor.module.ResumeSendThereContract;
import com.lorritor.presenter.ResumeSendTherePresenter;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.valvator.circle.utils.TimeUtils;
import com.utils.base.BaseActivity;
import com.utils.views.Header;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ResumeSendThereActivity extends BaseActivity implements ResumeSendThereContract.View {


    @BindView(R.id.etSchool)
    EditText etSchool;
    @BindView(R.id.etDepName1)
    EditText etDepName1;
    @BindView(R.id.tvStart1)
    TextView tvStart1;
    @BindView(R.id.tvEnd1)
    TextView tvEnd1;
    @BindView(R.id.etContent1)
    EditText etContent1;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.header)
    Header header;
    /**
     * Created in onCreate after binding, with this activity passed as both the context and the
     * view that receives results; it is null before that.
     */
    ResumeSendTherePresenter resumeSendTherePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this call, the BindView fields are null. The presenter is built after this call.
        ButterKnife.bind(this);
        resumeSendTherePresenter = new ResumeSendTherePresenter(this, this);

    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_resume_send_there;
    }



    @Override
    protected void rightClient() {

    }


    /**
     * One handler serves all three bound clicks and branches on the view id. Each date branch
     * builds a new picker every time it is tapped.
     */
    @OnClick({R.id.tvStart1, R.id.tvEnd1, R.id.btnSend})
    public void onViewClicked(View view) {
        TimePickerView pvTime;
        switch (view.getId()) {
            case R.id.tvStart1:
                // Hides the soft keyboard of whichever field has focus before the picker opens.
                hintKbTwo();
                 pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The new start date is checked only when an end date already exists. The
                        // start date is passed first, so a result of 1 means the end is earlier
                        // than the new start. For example, start 2020-01-01 against end 2019-06-30
                        // gives 1, so a toast is shown and tvStart1 keeps its old text.
                        if (!tvEnd1.getText().toString().equals("")) {
                            int CompareSize = getTimeCompareSize(TimeUtils.date2String(date), tvEnd1.getText().toString());
                            if (CompareSize == 1) {
                                Toast.makeText(ResumeSendThereActivity.this, "离职时间小于入职时间", Toast.LENGTH_SHORT).show();
                            } else if (CompareSize == 2) {
                                Toast.makeText(ResumeSendThereActivity.this, "入职时间与离职时间相同", Toast.LENGTH_SHORT).show();
                            } else {
                                tvStart1.setText(TimeUtils.date2String(date));
                            }
                        } else {
                            tvStart1.setText(TimeUtils.date2String(date));
                        }

                    }
                }).build();
                // The picker opens on today's date, formatted as yyyy-MM-dd, when the field is
                // empty, and on the date already shown otherwise.
                if (tvStart1.getText().toString().equals("")) {
                    pvTime.setDate(TimeUtils.string2Calendar(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()))));
                } else {
                    pvTime.setDate(TimeUtils.string2Calendar(tvStart1.getText().toString()));
                }
                pvTime.show();
                break;
            case R.id.tvEnd1:
                hintKbTwo();
                 pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (!tvStart1.getText().toString().equals("")) {
                            // The roles mirror the start branch: the existing start date is passed
                            // first and the chosen end date second.
                            int CompareSize = getTimeCompareSize(tvStart1.getText().toString(), TimeUtils.date2String(date));
                            if (CompareSize == 1) {
                                Toast.makeText(ResumeSendThereActivity.this, "离职时间小于入职时间", Toast.LENGTH_SHORT).show();
                            } else if (CompareSize == 2) {
                                Toast.makeText(ResumeSendThereActivity.this, "入职时间与离职时间相同", Toast.LENGTH_SHORT).show();
                            } else {
                                tvEnd1.setText(TimeUtils.date2String(date));
                            }
                        } else {
                            tvEnd1.setText(TimeUtils.date2String(date));
                        }
                    }
                }).build();
                if (tvEnd1.getText().toString().equals("")) {
                    pvTime.setDate(TimeUtils.string2Calendar(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()))));
                } else {
                    pvTime.setDate(TimeUtils.string2Calendar(tvEnd1.getText().toString()));
                }
                pvTime.show();
                break;
            case R.id.btnSend:
                // The fields are checked in screen order, and only the first empty one raises a
                // toast, because each check returns at once. Text that holds only spaces passes
                // these checks.
                if (etSchool.getText().toString().equals("")) {
                    Toast.makeText(this, "学校名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (etDepName1.getText().toString().equals("")) {
                    Toast.makeText(this, "专业名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tvStart1.getText().toString().equals("")) {
                    Toast.makeText(this, "入校时间不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (tvEnd1.getText().toString().equals("")) {
                    Toast.makeText(this, "离校时间不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (etContent1.getText().toString().equals("")) {
                    Toast.makeText(this, "个人简介不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The token and user id come from SpUtils. Every value is sent as the exact text
                // in the view, without trimming.
                Map<String, Object> map = new HashMap<>();
                map.put("token", SpUtils.getInstance().getToken());
                map.put("userId", SpUtils.getInstance().getUserId());
                // A fixed resumeId of "0" is sent with every submit from this screen.
                map.put("resumeId", "0");
                map.put("schoolName", etSchool.getText().toString());
                map.put("specialName", etDepName1.getText().toString());
                map.put("startDate", tvStart1.getText().toString());
                map.put("endDate", tvEnd1.getText().toString());
                map.put("selfContent", etContent1.getText().toString());
                // The outcome comes back through setResumeSendThere or setResumeSendThereMessage,
                // the contract view methods this activity overrides.
                resumeSendTherePresenter.getResumeSendThere(map);
                break;
        }
    }

    /***
     *
     * 方法功能描述：比较两个日期的大小
     * @method getTimeCompareSize
     * @param dateStart  日期1
     * @param dateEnd  日期2
     * @return Integer 1代表日期1大于日期2,2代表相等,3代表日期1小于日期2,0代表解析失败.
     */
    public static int getTimeCompareSize(String dateStart, String dateEnd) {
        // Both strings must match yyyy-MM-dd. The parsed times are compared in milliseconds, so
        // only the calendar day matters.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy-MM-dd");
        // The value stays 0 when either parse throws, because the catch only logs the error.
        int i = 0;
        try {
            Date date1 = simpleDateformat.parse(dateStart);
            Date date2 = simpleDateformat.parse(dateEnd);
            // The second argument is compared against the first. For example, 2015-09-01 then
            // 2019-06-30 gives date2 later than date1, so the result is 3.
            if (date2.getTime() < date1.getTime()) {
                i = 1;
            } else if (date2.getTime() == date1.getTime()) {
                i = 2;
            } else if (date2.getTime() > date1.getTime()) {
                i = 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * @Description: 隐藏键盘
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // This does nothing when the input method is inactive, when no view has focus, or when the
        // focused view has no window token.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void setResumeSendThere(ResumeSendThere resumeSendThere) {
        // Only a status of exactly "1" counts as success. Success shows a toast and finishes the
        // activity, and any other status shows the server's message while the form stays open.
        if (resumeSendThere.getStatus().equals("1")) {
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, resumeSendThere.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setResumeSendThereMessage(String message) {
        // Shows the presenter's message as it is, with no check for success or failure.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

}
