/*
 * Collects up to three work-experience rows for a resume, each with company, department, start
 * date, end date and description, and sends them one row at a time through ResumeSendTwoPresenter.
 * A row's add icon, or rightClient, checks that row and sends it, and the shared tag field records
 * which of these started the request. When setResumeSendTwo receives status "1", tag decides
 * whether to show the next row or to open ResumeSendThereActivity and finish. The date fields open
 * a picker that uses getTimeCompareSize to refuse an end date earlier than, or the same as, the
 * row's start date.
 */
package com.lorritor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lorritor.bean.ResumeSendTwo;
import com.lorritor.module.ResumeSendTwoContract;
import com.lorritor.presenter.ResumeSendTwoPresenter;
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

public class ResumeTwoActivity extends BaseActivity implements ResumeSendTwoContract.View {
    /**
     * Created in onCreate with this activity as its view; sendData passes it each validated row,
     * and results come back through setResumeSendTwo and setResumeSendTwoMessage.
     */
    ResumeSendTwoPresenter resumeSendTwoPresenter;
    @BindView(R.id.header)
    Header header;
    /**
     * Row 1 widgets; rows 2 and 3 repeat the same inputs and add icon with suffixes 2 and 3. The
     * start and end fields are TextViews that only the date pickers fill, through setText.
     */
    @BindView(R.id.etCompName1)
    EditText etCompName1;
    @BindView(R.id.etDepName1)
    EditText etDepName1;
    @BindView(R.id.tvStart1)
    TextView tvStart1;
    @BindView(R.id.tvEnd1)
    TextView tvEnd1;
    @BindView(R.id.etContent1)
    EditText etContent1;
    @BindView(R.id.ivAdd1)
    ImageView ivAdd1;
    @BindView(R.id.etCompName2)
    EditText etCompName2;
    @BindView(R.id.etDepName2)
    EditText etDepName2;
    @BindView(R.id.tvStart2)
    TextView tvStart2;
    @BindView(R.id.tvEnd2)
    TextView tvEnd2;
    @BindView(R.id.etContent2)
    EditText etContent2;
    @BindView(R.id.ivAdd2)
    ImageView ivAdd2;
    @BindView(R.id.etCompName3)
    EditText etCompName3;
    @BindView(R.id.etDepName3)
    EditText etDepName3;
    @BindView(R.id.tvStart3)
    TextView tvStart3;
    @BindView(R.id.tvEnd3)
    TextView tvEnd3;
    @BindView(R.id.etContent3)
    EditText etContent3;
    @BindView(R.id.ivAdd3)
    ImageView ivAdd3;
    /**
     * Containers of the three rows. rightClient reads their visibility to pick the row to send,
     * and setResumeSendTwo makes ll2 and ll3 visible after successful saves.
     */
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    /**
     * Pending action: "1" or "2" for the add icon of row 1 or 2, "3" for rightClient, and "" when
     * nothing is pending. It is set even when sendData rejects the input, and it is cleared only
     * after a response with status "1", so the old value stays until the next click overwrites it.
     */
    String tag = "";//增加点击


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up the @BindView fields in the current content view, and this class
        // never calls setContentView, so binding has to come after super.onCreate.
        ButterKnife.bind(this);
        resumeSendTwoPresenter = new ResumeSendTwoPresenter(this, this);
    }

    //完成点击
    @Override
    protected void rightClient() {
        // Only the last visible row is sent: row 1 when only ll1 shows, row 2 when ll1 and ll2
        // show, and row 3 when all three show. Rows shown by setResumeSendTwo appear only after
        // the row above them was saved. Any other combination of visibility sends nothing.
        if (ll1.getVisibility() == View.VISIBLE && ll2.getVisibility() != View.VISIBLE && ll3.getVisibility() != View.VISIBLE) {
            sendData(etCompName1.getText().toString(), etDepName1.getText().toString(), tvStart1.getText().toString(), tvEnd1.getText().toString(), etContent1.getText().toString());
            // Marks the request as the finish action, so a successful response moves on to
            // ResumeSendThereActivity instead of showing another row.
            tag = "3";
        } else if (ll1.getVisibility() == View.VISIBLE && ll2.getVisibility() == View.VISIBLE && ll3.getVisibility() != View.VISIBLE) {
            sendData(etCompName2.getText().toString(), etDepName2.getText().toString(), tvStart2.getText().toString(), tvEnd2.getText().toString(), etContent2.getText().toString());
            tag = "3";
        } else if (ll1.getVisibility() == View.VISIBLE && ll2.getVisibility() == View.VISIBLE && ll3.getVisibility() == View.VISIBLE) {
            sendData(etCompName3.getText().toString(), etDepName3.getText().toString(), tvStart3.getText().toString(), tvEnd3.getText().toString(), etContent3.getText().toString());
            tag = "3";
        }
    }

    /**
     * One handler for the clickable views: each row's start and end TextViews open a date picker,
     * and the add icons of rows 1 and 2 send their row.
     */
    @OnClick({R.id.tvStart1, R.id.tvEnd1, R.id.ivAdd1, R.id.tvStart2, R.id.tvEnd2, R.id.ivAdd2, R.id.tvStart3, R.id.tvEnd3, R.id.ivAdd3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The keyboard is hidden first. tag is then set before the row is sent, so
            // setResumeSendTwo knows to show row 2 once the save succeeds.
            case R.id.ivAdd1:
                hintKbTwo();
                tag = "1";//点击的两个按钮的不同值，1，2表示：1插入第二条栏位，2插入第三条栏位，3表示点击完成按钮
                sendData(etCompName1.getText().toString(), etDepName1.getText().toString(), tvStart1.getText().toString(), tvEnd1.getText().toString(), etContent1.getText().toString());
                break;
            case R.id.ivAdd2:
                hintKbTwo();
                // Same flow for row 2; on success setResumeSendTwo shows row 3 and hides the add
                // icons of rows 1 and 2.
                tag = "2";
                sendData(etCompName2.getText().toString(), etDepName2.getText().toString(), tvStart2.getText().toString(), tvEnd2.getText().toString(), etContent2.getText().toString());
                break;
            //第一份工作开始点击
            case R.id.tvStart1:
                hintKbTwo();
                // Checks the picked start against the row's current end date. A result of 1 (end
                // before start) or 2 (same day) shows a warning and keeps the old start. A result
                // of 3, or 0 when the text did not parse, accepts the picked date. With no end
                // date yet, any start is accepted.
                TimePickerView timePickerView = new TimePickerBuilder(ResumeTwoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (!tvEnd1.getText().toString().equals("")) {
                            int result = getTimeCompareSize(TimeUtils.date2String(date), tvEnd1.getText().toString());
                            if (result == 1) {
                                Toast.makeText(ResumeTwoActivity.this, "\u79bb\u804c\u65f6\u95f4\u5c0f\u4e8e\u5165\u804c\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                            } else if (result == 2) {
                                Toast.makeText(ResumeTwoActivity.this, "\u5165\u804c\u65f6\u95f4\u4e0e\u79bb\u804c\u65f6\u95f4\u76f8\u540c", Toast.LENGTH_SHORT).show();
                            } else {
                                tvStart1.setText(TimeUtils.date2String(date));
                            }
                        } else {
                            tvStart1.setText(TimeUtils.date2String(date));
                        }
                    }
                }).build();
                // When the field is empty, the picker opens on today's date, formatted as
                // yyyy-MM-dd and converted by TimeUtils.string2Calendar; otherwise it opens on the
                // date already shown.
                if (tvStart1.getText().toString().equals("")) {
                    Date date = new Date(System.currentTimeMillis());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    timePickerView.setDate(TimeUtils.string2Calendar(simpleDateFormat.format(date)));
                } else {
                    timePickerView.setDate(TimeUtils.string2Calendar(tvStart1.getText().toString()));
                }
                timePickerView.show();
                break;
            //第一份工作截止时间点击
            case R.id.tvEnd1:
                hintKbTwo();
                // Mirror of the start picker with the row's start passed first. Picking an end one
                // day before the start returns 1, and picking the same day returns 2; both are
                // refused, so only a later day is set.
                TimePickerView timePickerView11 = new TimePickerBuilder(ResumeTwoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (!tvStart1.getText().toString().equals("")) {
                            int result = getTimeCompareSize(tvStart1.getText().toString(), TimeUtils.date2String(date));
                            if (result == 1) {
                                Toast.makeText(ResumeTwoActivity.this, "\u79bb\u804c\u65f6\u95f4\u5c0f\u4e8e\u5165\u804c\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                            } else if (result == 2) {
                                Toast.makeText(ResumeTwoActivity.this, "\u5165\u804c\u65f6\u95f4\u4e0e\u79bb\u804c\u65f6\u95f4\u76f8\u540c", Toast.LENGTH_SHORT).show();
                            } else {
                                tvEnd1.setText(TimeUtils.date2String(date));
                            }
                        } else {
                            tvEnd1.setText(TimeUtils.date2String(date));
                        }
                    }
                }).build();
                // Same preset rule as the start picker, based on the end field's own text.
                if (tvEnd1.getText().toString().equals("")) {
                    Date date = new Date(System.currentTimeMillis());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    timePickerView11.setDate(TimeUtils.string2Calendar(simpleDateFormat.format(date)));
                } else {
                    timePickerView11.setDate(TimeUtils.string2Calendar(tvEnd1.getText().toString()));
                }
                timePickerView11.show();
                break;
            //第二份工作开始点击
            case R.id.tvStart2:
                hintKbTwo();
                // Row 2 start picker: the same checks as row 1, made against tvEnd2.
                TimePickerView timePickerView2 = new TimePickerBuilder(ResumeTwoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (!tvEnd2.getText().toString().equals("")) {
                            int result = getTimeCompareSize(TimeUtils.date2String(date), tvEnd2.getText().toString());
                            if (result == 1) {
                                Toast.makeText(ResumeTwoActivity.this, "\u79bb\u804c\u65f6\u95f4\u5c0f\u4e8e\u5165\u804c\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                            } else if (result == 2) {
                                Toast.makeText(ResumeTwoActivity.this, "\u5165\u804c\u65f6\u95f4\u4e0e\u79bb\u804c\u65f6\u95f4\u76f8\u540c", Toast.LENGTH_SHORT).show();
                            } else {
                                tvStart2.setText(TimeUtils.date2String(date));
                            }
                        } else {
                            tvStart2.setText(TimeUtils.date2String(date));
                        }
                    }
                }).build();
                if (tvStart2.getText().toString().equals("")) {
                    Date date = new Date(System.currentTimeMillis());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    timePickerView2.setDate(TimeUtils.string2Calendar(simpleDateFormat.format(date)));
                } else {
                    timePickerView2.setDate(TimeUtils.string2Calendar(tvStart2.getText().toString()));
                }
                timePickerView2.show();
                break;
            //第二份工作截止点击
            case R.id.tvEnd2:
                hintKbTwo();
                // Row 2 end picker: the picked end must fall after tvStart2, or be the only date
                // set so far.
                TimePickerView timePickerView12 = new TimePickerBuilder(ResumeTwoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (!tvStart2.getText().toString().equals("")) {
                            int result = getTimeCompareSize(tvStart2.getText().toString(), TimeUtils.date2String(date));
                            if (result == 1) {
                                Toast.makeText(ResumeTwoActivity.this, "\u79bb\u804c\u65f6\u95f4\u5c0f\u4e8e\u5165\u804c\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                            } else if (result == 2) {
                                Toast.makeText(ResumeTwoActivity.this, "\u5165\u804c\u65f6\u95f4\u4e0e\u79bb\u804c\u65f6\u95f4\u76f8\u540c", Toast.LENGTH_SHORT).show();
                            } else {
                                tvEnd2.setText(TimeUtils.date2String(date));
                            }
                        } else {
                            tvEnd2.setText(TimeUtils.date2String(date));
                        }
                    }
                }).build();
                if (tvEnd2.getText().toString().equals("")) {
                    Date date = new Date(System.currentTimeMillis());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    timePickerView12.setDate(TimeUtils.string2Calendar(simpleDateFormat.format(date)));
                } else {
                    timePickerView12.setDate(TimeUtils.string2Calendar(tvEnd2.getText().toString()));
                }
                timePickerView12.show();
                break;
            //第三份工作开始点击
            case R.id.tvStart3:
                hintKbTwo();
                // Row 3 start picker: the same checks, made against tvEnd3.
                TimePickerView timePickerView3 = new TimePickerBuilder(ResumeTwoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (!tvEnd3.getText().toString().equals("")) {
                            int result = getTimeCompareSize(TimeUtils.date2String(date), tvEnd3.getText().toString());
                            if (result == 1) {
                                Toast.makeText(ResumeTwoActivity.this, "\u79bb\u804c\u65f6\u95f4\u5c0f\u4e8e\u5165\u804c\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                            } else if (result == 2) {
                                Toast.makeText(ResumeTwoActivity.this, "\u5165\u804c\u65f6\u95f4\u4e0e\u79bb\u804c\u65f6\u95f4\u76f8\u540c", Toast.LENGTH_SHORT).show();
                            } else {
                                tvStart3.setText(TimeUtils.date2String(date));
                            }
                        } else {
                            tvStart3.setText(TimeUtils.date2String(date));
                        }
                    }
                }).build();
                if (tvStart3.getText().toString().equals("")) {
                    Date date = new Date(System.currentTimeMillis());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    timePickerView3.setDate(TimeUtils.string2Calendar(simpleDateFormat.format(date)));
                } else {
                    timePickerView3.setDate(TimeUtils.string2Calendar(tvStart3.getText().toString()));
                }
                timePickerView3.show();
                break;
            //第三份工作截止点击
            case R.id.tvEnd3:
                hintKbTwo();
                // Row 3 end picker: the same checks, made against tvStart3.
                TimePickerView timePickerView13 = new TimePickerBuilder(ResumeTwoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (!tvStart3.getText().toString().equals("")) {
                            int result = getTimeCompareSize(tvStart3.getText().toString(), TimeUtils.date2String(date));
                            if (result == 1) {
                                Toast.makeText(ResumeTwoActivity.this, "\u79bb\u804c\u65f6\u95f4\u5c0f\u4e8e\u5165\u804c\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                            } else if (result == 2) {
                                Toast.makeText(ResumeTwoActivity.this, "\u5165\u804c\u65f6\u95f4\u4e0e\u79bb\u804c\u65f6\u95f4\u76f8\u540c", Toast.LENGTH_SHORT).show();
                            } else {
                                tvEnd3.setText(TimeUtils.date2String(date));
                            }
                        } else {
                            tvEnd3.setText(TimeUtils.date2String(date));
                        }
                    }
                }).build();
                if (tvEnd3.getText().toString().equals("")) {
                    Date date = new Date(System.currentTimeMillis());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    timePickerView13.setDate(TimeUtils.string2Calendar(simpleDateFormat.format(date)));
                } else {
                    timePickerView13.setDate(TimeUtils.string2Calendar(tvEnd3.getText().toString()));
                }
                timePickerView13.show();
                break;
        }
    }

    //提交
    private void sendData(String comName, String departName, String startDate, String endDate, String workContent) {
        // Fields are checked in form order, and only the first empty one is reported. Nothing is
        // sent until all five are non-empty. Text made only of spaces counts as filled, since only
        // equals("") is tested.
        if (comName.equals("")) {
            Toast.makeText(ResumeTwoActivity.this, "\u516c\u53f8\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        } else if (departName.equals("")) {
            Toast.makeText(ResumeTwoActivity.this, "\u90e8\u95e8\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        } else if (startDate.equals("")) {
            Toast.makeText(ResumeTwoActivity.this, "\u5165\u804c\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        } else if (endDate.equals("")) {
            Toast.makeText(ResumeTwoActivity.this, "\u79bb\u804c\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        } else if (workContent.equals("")) {
            Toast.makeText(ResumeTwoActivity.this, "\u5de5\u4f5c\u5185\u5bb9\u63cf\u8ff0\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        } else {
            // Request parameters: the token and user id come from SpUtils, resumeId is always "0",
            // and the rest are the row's values as shown, with dates in whatever form
            // TimeUtils.date2String produced.
            Map<String, Object> map = new HashMap<>();
            map.put("token", SpUtils.getInstance().getToken());
            map.put("userId", SpUtils.getInstance().getUserId());
            map.put("resumeId", "0");
            map.put("comName", comName);
            map.put("departName", departName);
            map.put("startDate", startDate);
            map.put("endDate", endDate);
            map.put("workContent", workContent);
            // The answer arrives later through setResumeSendTwo, which reads tag, so tag must
            // already describe this request.
            resumeSendTwoPresenter.getResumeSendTwo(map);
        }
    }

    //判断时间的先后顺序：结束早于开始返回1，相同返回2，晚于开始返回3，解析失败返回0
    public static int getTimeCompareSize(String start_time, String end_time) {
        // i stays 0 when either string fails to parse, and the three comparisons cover every
        // result of a successful parse. For example, a start and an end on the same day both parse
        // to midnight of that day, so the millisecond values match and 2 is returned.
        int i = 0;
        // A new formatter is made on each call. Text that this pattern cannot parse throws
        // ParseException, which is caught here and turns the result into 0.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date dateTime_1;
        Date dateTime_2;
        try {
            dateTime_1 = df.parse(start_time);
            dateTime_2 = df.parse(end_time);
            if (dateTime_2.getTime() < dateTime_1.getTime()) {
                i = 1;
            } else if (dateTime_2.getTime() == dateTime_1.getTime()) {
                i = 2;
            } else if (dateTime_2.getTime() > dateTime_1.getTime()) {
                i = 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * 隐藏软键盘
     */
    private void hintKbTwo() {
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists. HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void setResumeSendTwo(ResumeSendTwo resumeSendTwo) {
        // Status "1" counts as success. Any other status shows the response's msg and leaves tag
        // unchanged.
        if (resumeSendTwo.getStatus().equals("1")) {
            // tag "1" shows row 2 and hides ivAdd1, so row 1 cannot start another add. tag "2"
            // shows rows 2 and 3 and hides both earlier add icons.
            if (tag.equals("1")) { //插值：1表示插入第二份工作
                ll2.setVisibility(View.VISIBLE);
                ivAdd1.setVisibility(View.GONE);
            } else if (tag.equals("2")) { //插值：2表示插入第三份工作
                ll2.setVisibility(View.VISIBLE);
                ivAdd1.setVisibility(View.GONE);
                ivAdd2.setVisibility(View.GONE);
                ll3.setVisibility(View.VISIBLE);
            } else if (tag.equals("3")) { //插值：3表示点击完成按钮
                // The finish action opens ResumeSendThereActivity, and finish() removes this
                // screen so Back does not return to it.
                startActivity(new Intent(ResumeTwoActivity.this, ResumeSendThereActivity.class));
                finish();
            }
            // The success toast shows for every tag, and tag is cleared so a later response cannot
            // act on it again.
            Toast.makeText(ResumeTwoActivity.this, "\u4fdd\u5b58\u6210\u529f", Toast.LENGTH_SHORT).show();
            tag = "";
        } else {
            Toast.makeText(ResumeTwoActivity.this, resumeSendTwo.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setResumeSendTwoMessage(String message) {
        // Shows the presenter's message as it is; tag is not cleared here.
        Toast.makeText(ResumeTwoActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected boolean isHasHeader() {
        // Returning true turns on the base class's header, which is bound to the header field.
        return true;
    }

    @Override
    protected int provideContentViewId() {
        // Layout for this screen; it must contain every id bound above, or ButterKnife.bind fails
        // on the missing required views.
        return R.layout.activity_resume_two;
    }
}
