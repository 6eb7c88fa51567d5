/*
 * Shows a searchable, filterable list of resume entries inside a fragment, loaded through
 * ResumeListPresenter and shown in a ListView. The current query lives in string fields (keyword,
 * userId, sexId, areaId, eduId, yearId, jobId, salaryId, ageId) plus page and size. Every trigger
 * (the keyboard search action, the two spinners, the more-filters dialog, the job-type dialog,
 * pull-to-refresh and load-more) changes some of those fields and sends the same getResumeList
 * call again. The strUpate flag, set just before each call, tells setRResumeList whether to
 * replace the list or add a page to it. The lookup lists behind the spinners and dialogs are
 * filled by presenter callbacks, so each dialog shows whatever those callbacks have stored by the
 * time it opens.
 */
package com.lorritor.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lorritor.activity.ResumeDetailActivity;
import com.lorritor.adpater.FragmentZWAdapter;
import com.lorritor.adpater.ReleaseZWTypeAdapter;
import com.lorritor.bean.Address;
import com.lorritor.bean.AllInfoEntry;
import com.lorritor.bean.ResumeItem;
import com.lorritor.bean.WorkType;
import com.lorritor.module.AddressContract;
import com.lorritor.module.AllInfo;
import com.lorritor.module.ResumeListContract;
import com.lorritor.module.WorkTypeContract;
import com.lorritor.presenter.AddressPresenter;
import com.lorritor.presenter.AllInfoPresenter;
import com.lorritor.presenter.ResumeListPresenter;
import com.lorritor.presenter.WorkTypePresenter;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.TUIKit;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.utils.base.MyAddressSpinnerAdapter;
import com.utils.base.MySpinnerAdapter2;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements four view contracts so the resume, work-type, address and all-info presenters can
 * call back into this fragment. Each contract pairs a data callback with a message callback, and
 * every message callback here has an empty body, so messages are dropped without any user
 * feedback.
 */
public class FragmentJL extends BaseFragment implements ResumeListContract.View, WorkTypeContract.View, AddressContract.View, AllInfo.View {

    /**
     * Attaches an empty Bundle; nothing in this class reads fragment arguments, so every instance
     * starts with the defaults set in the field initialisers.
     */
    public static FragmentJL newInstance() {
        FragmentJL fragment = new FragmentJL();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.xrefreshview)
    SpringView xrefreshview;

    /**
     * Backing list for the resume rows. The RecyclerView adapter and every FragmentZWAdapter built
     * in setRResumeList are given this same list instance, and the ListView click handler indexes
     * into it by row position, so the row order must match the list order.
     */
    List<ResumeItem.DataBean.CurrentPageDataBean> beanList = new ArrayList<>();
    /**
     * Rebuilt on each resume response in setRResumeList and then set on lv; the previous instance
     * is discarded.
     */
    FragmentZWAdapter adapter;
    /**
     * Text read as the keyword by both the keyboard search action and the tvSerch click.
     */
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    /**
     * Declared as a TextView even though its id and name match the radio buttons; a click on it
     * opens the more-filters dialog.
     */
    @BindView(R.id.rb6)
    TextView rb6;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.sp6)
    Spinner sp6;
    @BindView(R.id.sp2)
    Spinner sp2;
    @BindView(R.id.sp5)
    Spinner sp5;
    /**
     * Shows the chosen job-type name. getIndustry later reads this text back to look up jobId, so
     * the text has to match a name in workType exactly.
     */
    @BindView(R.id.tvZW)
    TextView tvZW;
    /**
     * Generic adapter bound to recyclerView over beanList; its convert callback below fills each
     * row and wires the chat and detail clicks.
     */
    BaseRecyclerAdapter mAdapter;
    @BindView(R.id.tvSerch)
    TextView tvSerch;

    ResumeListPresenter resumeListPresenter;
    WorkTypePresenter workTypePresenter;
    AddressPresenter addressPresenter;

    /**
     * Last resume response received; setRResumeList stores it here before filling beanList.
     */
    ResumeItem resumeItem;
    /**
     * Last second-level work-type response, stored by setWorkType2 and searched by getIndustry to
     * turn the chosen name back into an id.
     */
    WorkType workType;
    Unbinder unbinder;

    /**
     * Filled by setWorkType with a "工龄" head entry followed by the response items.
     */
    List<WorkType.DataBean.CurrentPageDataBean> studyTypeList = new ArrayList<>();
    /**
     * Declared here but not touched by any code in this class; the job-type dialogs use workZWType
     * and workZWType2 instead.
     */
    List<WorkType.DataBean.CurrentPageDataBean> workTypeList = new ArrayList<>();
    /**
     * Items behind the sp2 spinner. Index 0 is the "全太原" head entry added in setAddress, so
     * spinner position N maps to addressList.get(N).
     */
    List<Address.DataBean.CurrentPageDataBean> addressList = new ArrayList<>();

    /**
     * Selects how setRResumeList merges the next response: "update" replaces beanList, while
     * "update_more" appends to it (clearing it first only when page is 1). Each caller sets it
     * right before calling getResumeList, because the response callback reads the current value
     * when it arrives.
     */
    String strUpate = "update";
    /**
     * page is 1-based and goes back to 1 on every filter change; only onLoadmore raises it. size
     * is fixed at 20 rows per request.
     */
    int page = 1, size = 20;
    /**
     * Query fields passed positionally to getResumeList, so argument order matters at every call.
     * Each starts as an empty string. The spinners and the job dialog reset their own field to "",
     * while the more-filters dialog writes "0" for an unrestricted choice.
     */
    String keyword = "", userId = "", sexId = "", areaId = "", eduId = "", yearId = "", jobId = "", salaryId = "", ageId = "";

    @Override
    public int resourceId() {
        return R.layout.fragment_jl;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to run before any @BindView field is used below; the returned Unbinder is
        // kept in unbinder.
        unbinder = ButterKnife.bind(this, view);

        // userId is read once here and sent unchanged with every resume request this fragment
        // makes.
        userId = SpUtils.getInstance().getUserId();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);

        // Loads the option groups that setAllInfo splits into the salary, education and age lists
        // used by the more-filters dialog and sp6.
        allInfoPresenter = new AllInfoPresenter(getActivity(), this);
        allInfoPresenter.getAllInfo(SpUtils.getInstance().getToken());

        resumeListPresenter = new ResumeListPresenter(getActivity(), this);
        // All three presenters must exist before any listener below can fire, because every
        // listener calls through them.
        workTypePresenter = new WorkTypePresenter(getActivity(), this);
        addressPresenter = new AddressPresenter(getActivity(), this);
        // Its result arrives in setAddress, which fills addressList and gives sp2 its adapter.
        addressPresenter.getAddress();

        // Its result is handled by setWorkType, which rebuilds studyTypeList.
        workTypePresenter.getWorkType("4", SpUtils.getInstance().getToken(), "0");

        //指定一级分类工种
        workTypePresenter.getWorkType1("1", SpUtils.getInstance().getToken(), "0");

        // First page load. strUpate still holds its initial "update", so the response replaces
        // beanList.
        resumeListPresenter.getResumeList(SpUtils.getInstance().getToken(), keyword, userId, sexId, areaId, eduId, yearId, jobId, salaryId, ageId, page, size);

        // Opens the detail screen for the tapped row, passing the row's id as a string under the
        // key "id". The position indexes beanList directly, which works because the
        // FragmentZWAdapter set on lv is built over that same list.
        lv.setOnItemClickListener((parent, view1, position, id) -> {
            Intent intent = new Intent(getActivity(), ResumeDetailActivity.class);
            intent.putExtra("id", beanList.get(position).getId() + "");
            startActivity(intent);
        });

        // Runs a search when the keyboard's search action is pressed; any other editor action
        // returns false, so the system handles it as usual.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A new keyword starts again at page 1 in replace mode. The other filter fields
                // are left as they are, so the search combines with the area, age, job and dialog
                // filters already chosen.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    keyword = etSearch.getText().toString();
                    strUpate = "update";
                    Log.d("测试简历库搜索", "keyword:" + keyword + "/userId:" + userId + "/sexId:" + sexId
                            + "/areaId:" + areaId + "/eduId:" + eduId + "/yearId:" + yearId
                            + "/jobId:" + jobId + "/salaryId:" + salaryId + "/ageId:" + ageId
                            + "/page:" + page + "/size:" + size);
                    resumeListPresenter.getResumeList(SpUtils.getInstance().getToken(), keyword, userId, sexId, areaId, eduId, yearId, jobId, salaryId, ageId, page, size);
                    // Returning true marks the action as handled.
                    return true;
                }
                return false;
            }
        });

        // Row binder for recyclerView. It fills the row's text views from the bean and attaches a
        // chat click and a detail click for each row it binds.
        mAdapter = new BaseRecyclerAdapter<ResumeItem.DataBean.CurrentPageDataBean>(getActivity(), R.layout.fragment2_item, beanList) {
            @Override
            public void convert(BaseViewHolder holder, ResumeItem.DataBean.CurrentPageDataBean itemBean) {
                holder.setText(R.id.tvHeader, itemBean.getExpectJobName());
                holder.setText(R.id.tvMoney, itemBean.getSalaryName());
                holder.setText(R.id.tvName, itemBean.getRelName());
                // The age number gets "岁" appended, so an age of 25 shows as "25岁".
                holder.setText(R.id.tvAge, itemBean.getAge() + "岁");
                holder.setText(R.id.tvSex, itemBean.getSexName());
                holder.setText(R.id.tvStudy, itemBean.getTypeName());
                // Keeps only the part of addTime before the first space, so a value holding a date
                // and a time shows the date alone; a value with no space is shown whole.
                holder.setText(R.id.tvDate, itemBean.getAddTime().split(" ")[0]);


                // Starts a chat with the resume's author: the conversation id is the row's addUser
                // value and the title is the applicant's name.
                holder.setOnClickListener(R.id.tvToack, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatInfo chatInfo = new ChatInfo();
                        // Conversation type 1 is set together with the author's id as the
                        // conversation id.
                        chatInfo.setType(1);
                        //会话ID，以及会话名称
                        chatInfo.setId(itemBean.getAddUser() + "");
                        chatInfo.setChatName(itemBean.getRelName());
                        //启动聊天界面
                        Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
                        intent.putExtra("chatInfo", chatInfo);
                        //这个必须写否则报错
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The launch uses the chat kit's application context rather than the
                        // fragment's activity. Starting an activity from a context that is not an
                        // Activity needs FLAG_ACTIVITY_NEW_TASK, which is why the flag is added
                        // above.
                        TUIKit.getAppContext().startActivity(intent);
                    }
                });

                // A tap on the row body opens the same detail screen as the ListView click, again
                // passing the id as a string under "id".
                holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ResumeDetailActivity.class);
                        intent.putExtra("id", itemBean.getId() + "");
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        // The SpringView needs a header and a footer before its pull-to-refresh and load-more
        // gestures show progress; setClient then attaches what those gestures do.
        xrefreshview.setHeader(new DefaultHeader(getActivity()));
        xrefreshview.setFooter(new DefaultFooter(getActivity()));
        setClient();

        // Area filter. Position 0 is the "全太原" head entry, meaning no area filter, so it clears
        // areaId; any other position takes the id of the matching addressList item. Both branches
        // reload page 1 in replace mode.
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    page = 1;
                    // For example, position 3 picks addressList.get(3), which is the third item of
                    // the address response because the head entry sits at index 0.
                    areaId = addressList.get(position).getId();
                    strUpate = "update";
                    resumeListPresenter.getResumeList(SpUtils.getInstance().getToken(), keyword, userId, sexId, areaId, eduId, yearId, jobId, salaryId, ageId, page, size);
                } else {
                    page = 1;
                    areaId = "";
                    strUpate = "update";
                    resumeListPresenter.getResumeList(SpUtils.getInstance().getToken(), keyword, userId, sexId, areaId, eduId, yearId, jobId, salaryId, ageId, page, size);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Age filter backed by optionsNLItems, whose index 0 is the "年龄" head entry added in
        // setAllInfo. Position 0 clears ageId; any other position uses that item's id. Either way
        // page 1 is reloaded in replace mode.
        sp6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    page = 1;
                    // Position 2, for instance, maps to the second item of the age group in the
                    // all-info response, because the head entry takes index 0.
                    ageId = optionsNLItems.get(position).getId();
                    strUpate = "update";
                    resumeListPresenter.getResumeList(SpUtils.getInstance().getToken(), keyword, userId, sexId, areaId, eduId, yearId, jobId, salaryId, ageId, page, size);
                } else {
                    page = 1;
                    ageId = "";
                    strUpate = "update";
                    resumeListPresenter.getResumeList(SpUtils.getInstance().getToken(), keyword, userId, sexId, areaId, eduId, yearId, jobId, salaryId, ageId, page, size);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Attaches the pull-to-refresh and load-more behaviour. Both use "update_more" so that
     * setRResumeList appends results, clearing the list first only when page is 1.
     */
    private void setClient() {
        xrefreshview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1. With "update_more" and page 1, setRResumeList clears
                // beanList before refilling it, but an empty response keeps the current rows and
                // shows the "no more" toast instead.
                page = 1;
                strUpate = "update_more";
                resumeListPresenter.getResumeList(SpUtils.getInstance().getToken(), keyword, userId, sexId, areaId, eduId, yearId, jobId, salaryId, ageId, page, size);
                // The spring animation is closed right after the request is issued, not when the
                // response arrives in setRResumeList.
                xrefreshview.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // page goes up before the request, so the call asks for the next page: after a
                // first page of 20 rows, page 2 asks for rows 21 to 40. An empty reply shows the
                // "no more" toast, but page stays at its raised value.
                page++;
                strUpate = "update_more";
                resumeListPresenter.getResumeList(SpUtils.getInstance().getToken(), keyword, userId, sexId, areaId, eduId, yearId, jobId, salaryId, ageId, page, size);
                xrefreshview.onFinishFreshAndLoad();
            }
        });
    }

    /**
     * Dispatches the ButterKnife-bound clicks by view id; ids not listed in the annotation never
     * reach this method.
     */
    @OnClick({R.id.ivBack, R.id.rb1, R.id.rb6, R.id.llZW, R.id.tvSerch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                getActivity().finish();
                break;
            // Clears the shown rows and page number, then returns sp2 and sp5 to their first
            // entry. A new request comes only from sp2's listener, and only when this call
            // actually changes sp2's selection, which runs its position-0 branch.
            case R.id.rb1:
                page = 1;
                beanList.clear();
                // The second argument animates the change, and the selection listeners fire only
                // when the selected position really changes.
                sp2.setSelection(0, true);
                sp5.setSelection(0, true);
                break;
            case R.id.rb6:
                showSignDialog();
                break;
            // Stores the typed keyword and resets the spinners like rb1, without clearing
            // beanList. The reload, which carries the new keyword, again comes only through sp2's
            // listener when its selection changes.
            case R.id.tvSerch:
                page = 1;
                keyword = etSearch.getText().toString();
                sp2.setSelection(0, true);
                sp5.setSelection(0, true);
                break;
            // Opens the two-level job-type picker whose choice sets jobId and tvZW.
            case R.id.llZW:
                showSignLXDialog();
                break;
        }
    }

    @Override
    public void setRResumeList(ResumeItem resumeItem) {
        this.resumeItem = resumeItem;
        if (strUpate.equals("update_more")) {
            if (resumeItem.getData().getCurrentPageData().size() > 0) {
                //下拉刷新添加
                if (page == 1) {
                    beanList.clear();
                }
                for (int i = 0; i < resumeItem.getData().getCurrentPageData().size(); i++) {
                    beanList.add(resumeItem.getData().getCurrentPageData().get(i));
                }
                // A new adapter is created over the same beanList each time, so the ListView
                // rebinds from the top rather than keeping its scroll position.
                adapter = new FragmentZWAdapter(getActivity(), beanList);
                lv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(getActivity(), "没有更多信息了...", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Replace mode clears first, so a filter that matches nothing leaves the list empty
            // rather than showing stale rows.
            beanList.clear();
            if (resumeItem.getData().getCurrentPageData().size() > 0) {
                for (int i = 0; i < resumeItem.getData().getCurrentPageData().size(); i++) {
                    beanList.add(resumeItem.getData().getCurrentPageData().get(i));
                }
            } else {
                Toast.makeText(getActivity(), "未查询到相关信息...", Toast.LENGTH_SHORT).show();
            }
            adapter = new FragmentZWAdapter(getActivity(), beanList);
            lv.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRResumeListMessage(String message) {

    }

    /**
     * Rebuilds studyTypeList with a "工龄" head entry at index 0, whose id and other fields are all
     * empty strings, followed by every response item in order. Calling it twice gives the same
     * result because the list is cleared first.
     */
    @Override
    public void setWorkType(WorkType message) {
        studyTypeList.clear();
        WorkType.DataBean.CurrentPageDataBean c = new WorkType.DataBean.CurrentPageDataBean();
        c.setId("");
        c.setName("工龄");
        c.setParentId("");
        c.setStatus("");
        c.setRemark("");
        c.setTypeDesc("");
        c.setPageName("");
        studyTypeList.add(c);
        for (int i = 0; i < message.getData().getCurrentPageData().size(); i++) {
            studyTypeList.add(message.getData().getCurrentPageData().get(i));
        }
    }

    @Override
    public void setWorkTypeMessage(String message) {

    }

    /**
     * Rebuilds the first-level job-type list for the picker's left column. The "不限" head at index
     * 0 has an empty id, and the lv1 click handler matches on that name to clear jobId instead of
     * asking for a second level.
     */
    @Override
    public void setWorkType1(WorkType message) {
        workZWType.clear();
        WorkType.DataBean.CurrentPageDataBean c = new WorkType.DataBean.CurrentPageDataBean();
        c.setId("");
        c.setName("不限");
        c.setParentId("");
        c.setStatus("");
        c.setRemark("");
        workZWType.add(c);
        for (int i = 0; i < message.getData().getCurrentPageData().size(); i++) {
            workZWType.add(message.getData().getCurrentPageData().get(i));
        }
    }

    @Override
    public void setWorkTypeMessage1(String message) {

    }

    /**
     * Receives the second level for the first-level item tapped in lv1. It keeps the whole
     * response in workType for getIndustry, copies its items into workZWType2 and shows them in
     * lv2.
     */
    @Override
    public void setWorkType2(WorkType message) {
        workType = message;
        workZWType2.clear();
        for (int i = 0; i < message.getData().getCurrentPageData().size(); i++) {
            workZWType2.add(message.getData().getCurrentPageData().get(i));
        }
        // lv2 is assigned only while the job-type dialog is being built, and this callback is
        // requested only from that dialog's lv1 click, so lv2 is already set when it runs.
        lv2.setAdapter(new ReleaseZWTypeAdapter(getActivity(), workZWType2));
    }

    @Override
    public void setWorkTypeMessage2(String message) {

    }

    /**
     * The third work-type level is not requested or shown by this fragment, so its callback does
     * nothing.
     */
    @Override
    public void setWorkType3(WorkType message) {

    }

    @Override
    public void setWorkTypeMessage3(String message) {

    }

    /**
     * Builds the sp2 items: "全太原" with an empty id at index 0, then the response areas in order.
     * The spinner is given a new adapter over addressList, and sp2's listener relies on
     * addressList index N matching spinner position N.
     */
    @Override
    public void setAddress(Address message) {
        addressList.clear();
        Address.DataBean.CurrentPageDataBean c = new Address.DataBean.CurrentPageDataBean();
        c.setId("");
        c.setAreaName("全太原");
        c.setParentId("");
        c.setStatus("");
        c.setRemark("");
        addressList.add(c);
        for (int i = 0; i < message.getData().getCurrentPageData().size(); i++) {
            addressList.add(message.getData().getCurrentPageData().get(i));
        }
        MyAddressSpinnerAdapter adapter = new MyAddressSpinnerAdapter(getActivity(), addressList);
        sp2.setAdapter(adapter);
    }

    @Override
    public void setAddressMessage(String message) {

    }

    /**
     * The more-filters dialog; it is created again on every open, and the field keeps the latest
     * one so the button handlers can dismiss it.
     */
    private Dialog dialog = null;
    /**
     * Text of the current choice for each group: index 0 is the tvXL row, index 1 the tvXZ row and
     * index 2 the tvSEX row. tvSure turns these texts into eduId, salaryId and sexId.
     */
    private String[] strMore = new String[3];
    /**
     * 1-based position of the highlighted choice in each group, using the same indices as strMore.
     * It starts at 0, which matches no case in the change*Color methods, so nothing is highlighted
     * on the first open. It is not reset when the dialog closes, so a later open highlights the
     * earlier choice again.
     */
    private int[] slectMore = new int[3];
    /**
     * Views of the more-filters dialog; they are looked up again on every open and point at the
     * newest dialog's views.
     */
    private TextView tvXL1, tvXL2, tvXL3, tvXL4, tvXL5, tvXL6;
    private TextView tvXZ1, tvXZ2, tvXZ3, tvXZ4, tvXZ5, tvXZ6, tvXZ7, tvXZ8, tvXZ9, tvXZ10, tvXZ11;
    private TextView tvSEX1, tvSEX2, tvSEX3;
    private TextView tvCanle, tvSure;
    private ImageView ivDilogBack;
    /**
     * Salary options, taken from all-info group 4; tvXZ2 to tvXZ11 show up to the first ten of
     * them, and getSalaryId maps a chosen name back to its id.
     */
    private ArrayList<AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean> optionsXZItems = new ArrayList<>();
    /**
     * Education options from all-info group 3; tvXL2 to tvXL6 show up to the first five, and
     * getEduId maps a chosen name back to its id.
     */
    private ArrayList<AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean> optionsXLItems = new ArrayList<>();
    /**
     * Age options for sp6, with the "年龄" head entry at index 0 followed by all-info group 1.
     */
    private ArrayList<AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean> optionsNLItems = new ArrayList<>();

    /**
     * Builds and shows the full-screen more-filters dialog. It fills the option labels from the
     * lists setAllInfo stored, highlights the remembered choices and wires every option and
     * button. Nothing changes the query until tvSure is pressed; the back icon closes the dialog
     * with the query unchanged.
     */
    private void showSignDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fragment_jl_more, null);
        dialog = new Dialog(getActivity());
        // A transparent window background lets the inflated layout draw its own background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Android only accepts window feature requests before content is added, so this must stay
        // ahead of show() and setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width and height are set to the display size, so the dialog fills the screen.
        lp.width = (int) (display.getWidth()); //设置宽度
        lp.height = (int) (display.getHeight()); //设置高度
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setContentView(view);

        // Each open starts every group at "不限"; the change*Color calls further down overwrite a
        // group's entry with the text of its remembered choice when that group's slectMore value
        // is not 0.
        strMore[0] = "不限";
        strMore[1] = "不限";
        strMore[2] = "不限";

        tvXL1 = (TextView) view.findViewById(R.id.xl1);
        tvXL2 = (TextView) view.findViewById(R.id.xl2);
        tvXL3 = (TextView) view.findViewById(R.id.xl3);
        tvXL4 = (TextView) view.findViewById(R.id.xl4);
        tvXL5 = (TextView) view.findViewById(R.id.xl5);
        tvXL6 = (TextView) view.findViewById(R.id.xl6);

        tvXZ1 = (TextView) view.findViewById(R.id.xz1);
        tvXZ2 = (TextView) view.findViewById(R.id.xz2);
        tvXZ3 = (TextView) view.findViewById(R.id.xz3);
        tvXZ4 = (TextView) view.findViewById(R.id.xz4);
        tvXZ5 = (TextView) view.findViewById(R.id.xz5);
        tvXZ6 = (TextView) view.findViewById(R.id.xz6);
        tvXZ7 = (TextView) view.findViewById(R.id.xz7);
        tvXZ8 = (TextView) view.findViewById(R.id.xz8);
        tvXZ9 = (TextView) view.findViewById(R.id.xz9);
        tvXZ10 = (TextView) view.findViewById(R.id.xz10);
        tvXZ11 = (TextView) view.findViewById(R.id.xz11);

        tvSEX1 = (TextView) view.findViewById(R.id.sex1);
        tvSEX2 = (TextView) view.findViewById(R.id.sex2);
        tvSEX3 = (TextView) view.findViewById(R.id.sex3);

        tvCanle = (TextView) view.findViewById(R.id.cancel);
        tvSure = (TextView) view.findViewById(R.id.sure);
        ivDilogBack = (ImageView) view.findViewById(R.id.ivBack);

        // The first option view in each group keeps the text from the layout. Options from the
        // lists go into the second view onward, so list index i appears on view i+2: with seven
        // salary options, tvXZ2 to tvXZ8 are filled and tvXZ9 to tvXZ11 keep their layout text.
        setOptionText(tvXZ2, optionsXZItems, 0);
        setOptionText(tvXZ3, optionsXZItems, 1);
        setOptionText(tvXZ4, optionsXZItems, 2);
        setOptionText(tvXZ5, optionsXZItems, 3);
        setOptionText(tvXZ6, optionsXZItems, 4);
        setOptionText(tvXZ7, optionsXZItems, 5);
        setOptionText(tvXZ8, optionsXZItems, 6);
        // These three size checks do the same as setOptionText for indices 7, 8 and 9.
        if (optionsXZItems.size() >= 8) {
            tvXZ9.setText(optionsXZItems.get(7).getName());
        }
        if (optionsXZItems.size() >= 9) {
            tvXZ10.setText(optionsXZItems.get(8).getName());
        }
        if (optionsXZItems.size() >= 10) {
            tvXZ11.setText(optionsXZItems.get(9).getName());
        }

        // At most five education options are shown; any further items in optionsXLItems have no
        // view.
        setOptionText(tvXL2, optionsXLItems, 0);
        setOptionText(tvXL3, optionsXLItems, 1);
        setOptionText(tvXL4, optionsXLItems, 2);
        setOptionText(tvXL5, optionsXLItems, 3);
        setOptionText(tvXL6, optionsXLItems, 4);

        // Restores the previous highlight and copies that view's text back into strMore. It must
        // come after the labels above are filled, because it reads the view text.
        changeXLColor(slectMore[0]);
        changeXZColor(slectMore[1]);
        changeSEXColor(slectMore[2]);

        // Each option view passes its own 1-based position to the group's change method, which
        // highlights it and records its text and position.
        tvXL1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXLColor(1);
            }
        });
        tvXL2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXLColor(2);
            }
        });
        tvXL3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXLColor(3);
            }
        });
        tvXL4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXLColor(4);
            }
        });
        tvXL5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXLColor(5);
            }
        });
        tvXL6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXLColor(6);
            }
        });

        tvXZ1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXZColor(1);
            }
        });
        tvXZ2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXZColor(2);
            }
        });
        tvXZ3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXZColor(3);
            }
        });
        tvXZ4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXZColor(4);
            }
        });
        tvXZ5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXZColor(5);
            }
        });
        tvXZ6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXZColor(6);
            }
        });
        tvXZ7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXZColor(7);
            }
        });
        tvXZ8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXZColor(8);
            }
        });
        tvXZ9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXZColor(9);
            }
        });
        tvXZ10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXZColor(10);
            }
        });
        tvXZ11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXZColor(11);
            }
        });

        tvSEX1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeSEXColor(1);
            }
        });
        tvSEX2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeSEXColor(2);
            }
        });
        tvSEX3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeSEXColor(3);
            }
        });

        // Closes the dialog without applying anything; choices made here stay in strMore and
        // slectMore and show again on the next open.
        ivDilogBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Highlights the first view of every group and sets all three groups back to "不限". The
        // change calls then replace each strMore entry with its first view's layout text. Nothing
        // is applied until tvSure is pressed.
        tvCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slectMore[0] = 1;
                slectMore[1] = 1;
                slectMore[2] = 1;
                strMore[0] = "不限";
                strMore[1] = "不限";
                strMore[2] = "不限";
                changeXLColor(slectMore[0]);
                changeXZColor(slectMore[1]);
                changeSEXColor(slectMore[2]);
            }
        });

        // Turns the three chosen texts into ids and reloads page 1 in replace mode. "不限" becomes
        // "0" for each group. Salary and education names are looked up by name, which gives ""
        // when no option matches. For the sex group "男" gives "1" and any other text gives "2".
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This compares text, so the first view's layout text decides whether the group
                // counts as unrestricted.
                if (strMore[0].equals("不限")) {
                    eduId = "0";
                } else {
                    eduId = getEduId(strMore[0]);
                }
                if (strMore[1].equals("不限")) {
                    salaryId = "0";
                } else {
                    salaryId = getSalaryId(strMore[1]);
                }
                if (strMore[2].equals("不限")) {
                    sexId = "0";
                } else {
                    // For example, choosing the tvSEX2 view, if its text is "男", sends sexId "1";
                    // if the tvSEX3 view has any other text, it sends "2".
                    if (strMore[2].equals("男")) {
                        sexId = "1";
                    } else {
                        sexId = "2";
                    }
                }
                // The more-filters choices replace eduId, salaryId and sexId; the keyword, area,
                // age and job filters keep their current values.
                page = 1;
                strUpate = "update";
                resumeListPresenter.getResumeList(SpUtils.getInstance().getToken(), keyword, userId, sexId, areaId, eduId, yearId, jobId, salaryId, ageId, page, size);
                dialog.dismiss();
            }
        });
    }

    /**
     * Highlights education option position (1 to 6), resets the other five to the unchecked look,
     * and stores that option's text and position in strMore[0] and slectMore[0]. Any other value,
     * such as the initial 0, changes nothing.
     */
    private void changeXLColor(int position) {
        switch (position) {
            case 1:
                strMore[0] = tvXL1.getText().toString();
                slectMore[0] = 1;
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 2:
                strMore[0] = tvXL2.getText().toString();
                slectMore[0] = 2;
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 3:
                strMore[0] = tvXL3.getText().toString();
                slectMore[0] = 3;
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 4:
                strMore[0] = tvXL4.getText().toString();
                slectMore[0] = 4;
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 5:
                strMore[0] = tvXL5.getText().toString();
                slectMore[0] = 5;
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 6:
                strMore[0] = tvXL6.getText().toString();
                slectMore[0] = 6;
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
        }
    }

    /**
     * Salary version of the same pattern for positions 1 to 11, writing strMore[1] and
     * slectMore[1]; any other value does nothing.
     */
    private void changeXZColor(int position) {
        switch (position) {
            case 1:
                strMore[1] = tvXZ1.getText().toString();
                slectMore[1] = 1;
                tvXZ1.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ9.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ9.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ10.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ10.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ11.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ11.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 2:
                strMore[1] = tvXZ2.getText().toString();
                slectMore[1] = 2;
                tvXZ2.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ9.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ9.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ10.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ10.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ11.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ11.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 3:
                strMore[1] = tvXZ3.getText().toString();
                slectMore[1] = 3;
                tvXZ3.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ9.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ9.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ10.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ10.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ11.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ11.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 4:
                strMore[1] = tvXZ4.getText().toString();
                slectMore[1] = 4;
                tvXZ4.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ9.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ9.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ10.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ10.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ11.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ11.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 5:
                strMore[1] = tvXZ5.getText().toString();
                slectMore[1] = 5;
                tvXZ5.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ9.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ9.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ10.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ10.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ11.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ11.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 6:
                strMore[1] = tvXZ6.getText().toString();
                slectMore[1] = 6;
                tvXZ6.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ9.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ9.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ10.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ10.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ11.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ11.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 7:
                strMore[1] = tvXZ7.getText().toString();
                slectMore[1] = 7;
                tvXZ7.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ9.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ9.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ10.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ10.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ11.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ11.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 8:
                strMore[1] = tvXZ8.getText().toString();
                slectMore[1] = 8;
                tvXZ8.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ9.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ9.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ10.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ10.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ11.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ11.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 9:
                strMore[1] = tvXZ9.getText().toString();
                slectMore[1] = 9;
                tvXZ9.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXZ9.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ10.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ10.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ11.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ11.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 10:
                strMore[1] = tvXZ10.getText().toString();
                slectMore[1] = 10;
                tvXZ10.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXZ10.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ9.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ9.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ11.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ11.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 11:
                strMore[1] = tvXZ11.getText().toString();
                slectMore[1] = 11;
                tvXZ11.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXZ11.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ10.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ10.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXZ9.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXZ9.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
        }
    }

    /**
     * Sex version for positions 1 to 3, writing strMore[2] and slectMore[2]; any other value does
     * nothing.
     */
    private void changeSEXColor(int position) {
        switch (position) {
            case 1:
                strMore[2] = tvSEX1.getText().toString();
                slectMore[2] = 1;
                tvSEX1.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvSEX1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvSEX2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvSEX2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvSEX3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvSEX3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 2:
                strMore[2] = tvSEX2.getText().toString();
                slectMore[2] = 2;
                tvSEX2.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvSEX2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvSEX1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvSEX1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvSEX3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvSEX3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 3:
                strMore[2] = tvSEX3.getText().toString();
                slectMore[2] = 3;
                tvSEX3.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvSEX3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvSEX2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvSEX2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvSEX1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvSEX1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
        }
    }

    /**
     * The job-type dialog and its two columns: lv1 holds the first-level types and lv2 the
     * second-level types. These fields are replaced on every open, and setWorkType2 writes into
     * the current lv2.
     */
    private Dialog dialog1 = null;
    private ListView lv1, lv2;

    /**
     * Builds and shows the two-level job-type picker at full screen width. Tapping a first-level
     * item either clears the job filter, for the "不限" head, or asks for its second level, which
     * setWorkType2 puts into lv2. Tapping a second-level item sets tvZW, closes the dialog and
     * reloads with the matching jobId.
     */
    private void showSignLXDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_releas_zw_type, null);
        dialog1 = new Dialog(getActivity());
        // Same window setup as the more-filters dialog; only the width is set to the display
        // width, so the height stays at the window's default.
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog1.getWindow().getAttributes();
        lp.width = (int) (display.getWidth()); //设置宽度
        dialog1.getWindow().setAttributes(lp);
        dialog1.getWindow().setContentView(view);

        lv1 = (ListView) view.findViewById(R.id.lv1);
        // The left column shows workZWType as setWorkType1 last filled it; if that response has
        // not arrived yet, the column is empty.
        lv1.setAdapter(new ReleaseZWTypeAdapter(getActivity(), workZWType));
        lv2 = (ListView) view.findViewById(R.id.lv2);

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The "不限" head, matched by name, closes the dialog, clears jobId, shows "不限" in
                // tvZW and reloads page 1 in replace mode.
                if (workZWType.get(position).getName().equals("不限")) {
                    dialog1.dismiss();
                    page = 1;
                    tvZW.setText("不限");
                    strUpate = "update";
                    jobId = "";
                    resumeListPresenter.getResumeList(SpUtils.getInstance().getToken(), keyword, userId, sexId, areaId, eduId, yearId, jobId, salaryId, ageId, page, size);
                } else {
                    // Any other first-level item asks for its children by id; the dialog stays
                    // open until a second-level item is chosen.
                    workTypePresenter.getWorkType2("1", SpUtils.getInstance().getToken(), workZWType.get(position).getId());
                }
            }

        });

        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // tvZW has to be set before getIndustry runs, because getIndustry looks up the id
                // by reading this text.
                tvZW.setText(workZWType2.get(position).getName());
                dialog1.dismiss();
                page = 1;
                // The chosen name is matched back to an id in workType, which holds the same items
                // as workZWType2; when two items share a name, the last one wins.
                jobId = getIndustry();
                strUpate = "update";
                resumeListPresenter.getResumeList(SpUtils.getInstance().getToken(), keyword, userId, sexId, areaId, eduId, yearId, jobId, salaryId, ageId, page, size);
            }
        });
    }

    /**
     * First-level job types for lv1, with the "不限" head at index 0.
     */
    ArrayList<WorkType.DataBean.CurrentPageDataBean> workZWType = new ArrayList<>();
    /**
     * Second-level job types for lv2, rebuilt from each setWorkType2 response.
     */
    ArrayList<WorkType.DataBean.CurrentPageDataBean> workZWType2 = new ArrayList<>();

    /**
     * Sets the view's text to the name at index, or leaves the layout text as it is when the list
     * is shorter, so an option group can have fewer items than views without an index error.
     */
    private void setOptionText(TextView textView, List<AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean> items, int index) {
        if (index < items.size()) {
            textView.setText(items.get(index).getName());
        }
    }

    /**
     * Linear search of optionsXZItems by exact name. It scans the whole list, so a repeated name
     * gives the id of the last match, and no match gives "". If options A(id 5), B(id 7) and A(id
     * 9) are present, "A" returns "9".
     */
    private String getSalaryId(String itemAtPosition) {
        String str = "";
        if (optionsXZItems != null) {
            for (int i = 0; i < optionsXZItems.size(); i++) {
                if (optionsXZItems.get(i).getName().equals(itemAtPosition)) {
                    str = optionsXZItems.get(i).getId();
                }
            }
        }
        return str;
    }

    /**
     * Same name-to-id search over optionsXLItems: the last exact match wins, and "" is returned
     * when nothing matches or the list is empty.
     */
    private String getEduId(String itemAtPosition) {
        String str = "";
        if (optionsXLItems != null) {
            for (int i = 0; i < optionsXLItems.size(); i++) {
                if (optionsXLItems.get(i).getName().equals(itemAtPosition)) {
                    str = optionsXLItems.get(i).getId();
                }
            }
        }
        return str;
    }

    /**
     * Finds the id whose name equals tvZW's current text in the last second-level response. It
     * returns "" if setWorkType2 has not run or nothing matches, and the last id when several
     * names match.
     */
    private String getIndustry() {
        String str = "";
        if (workType != null) {
            for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
                if (workType.getData().getCurrentPageData().get(i).getName().equals(tvZW.getText().toString())) {
                    str = workType.getData().getCurrentPageData().get(i).getId();
                }
            }
        }
        return str;
    }


    /**
     * Created in onViewCreated before getAllInfo is called; this fragment makes no other use of
     * it.
     */
    private AllInfoPresenter allInfoPresenter;

    @Override
    public void setAllInfo(AllInfoEntry allInfoEntry) {
        optionsXZItems.clear();
        optionsXLItems.clear();
        optionsNLItems.clear();
        // The salary and education lists are copied without a head entry, because the dialog's
        // first view in each group already stands for the unrestricted choice.
        for (int i = 0; i < allInfoEntry.getData().getCurrentPageData().get(4).getKey().getSonInfo().size(); i++) {
            optionsXZItems.add(allInfoEntry.getData().getCurrentPageData().get(4).getKey().getSonInfo().get(i));
        }
        for (int i = 0; i < allInfoEntry.getData().getCurrentPageData().get(3).getKey().getSonInfo().size(); i++) {
            optionsXLItems.add(allInfoEntry.getData().getCurrentPageData().get(3).getKey().getSonInfo().get(i));
        }
        // The head entry sits at sp6 position 0, which sp6's listener treats as clearing ageId.
        AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean c = new AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean();
        c.setId("");
        c.setName("年龄");
        optionsNLItems.add(c);
        for (int i = 0; i < allInfoEntry.getData().getCurrentPageData().get(1).getKey().getSonInfo().size(); i++) {
            optionsNLItems.add(allInfoEntry.getData().getCurrentPageData().get(1).getKey().getSonInfo().get(i));
        }
        MySpinnerAdapter2 adapter = new MySpinnerAdapter2(getActivity(), optionsNLItems);
        sp6.setAdapter(adapter);
    }

    /**
     * Errors from the all-info request are ignored, so the option lists keep their previous
     * contents, or stay empty before any success.
     */
    @Override
    public void setAllInfoMessage(String message) {

    }


}
