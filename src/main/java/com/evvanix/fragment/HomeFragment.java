/*
 * Shows a stack of profile cards that the user swipes or taps. A left swipe or the pass button
 * discards the top card, a right swipe or the message button opens a one-to-one chat with that
 * card's user, and a tap opens the card's details. When the view is created, the fragment fetches
 * the user's own profile to set the shared sexId, and only then does reFresh load the first page.
 * After that, loadMore fetches further pages whenever fewer than two cards remain and inserts them
 * beneath the stack. The adapter and the swipe callback share the one list instance, so every
 * change to it is followed by an adapter notification. While sexId is 0, card actions open a
 * dialog that leads to profile editing instead.
 */
package com.evvanix.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvanix.activity.EditUserInfoActivity;
import com.evvanix.activity.UseInfoDetailsActivity;
import com.evvanix.activity.UserListActivity;
import com.evvanix.adapter.HomeFragmentAdapter;
import com.evvanix.animator.EvvaNixAnimator;
import com.evvanix.bean.EvvaNixPersonInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.architecture.utils.ClickUtils;
import com.prilevo.swipecard.swipe1.OnSwipeListener;
import com.prilevo.swipecard.swipe2.SwipeCardCallback;
import com.prilevo.swipecard.swipe2.SwipeCardLayoutManager;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_send_message)
    ImageView ivSendMessage;
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;
    @BindView(R.id.group)
    Group group;
    private Dialog mDialog;
    private Dialog mDialog2;
    /**
     * Backing data shared with the adapter and the swipe callback. The button handlers treat the
     * last element as the top card, while loadMore puts new pages at index 0.
     */
    private List<EvvaNixPersonInfoBean.CurrentPageDataBean> list = new ArrayList<>();
    private HomeFragmentAdapter mAdapter;
    /**
     * Built over the same recyclerView, adapter and list; its swipe listener is attached
     * afterwards in initView.
     */
    SwipeCardCallback callback;
    /**
     * Static, so its value outlives this fragment instance within the process. A value of 0 makes
     * every card action open initDialog, and in this class it is set only from the first record of
     * getEvvaNixDataInfo.
     */
    public static int sexId = 0;
    /**
     * Holds the most recently passed card, which iv_return pushes back on top; each pass
     * overwrites it, so only that one card can be restored.
     */
    EvvaNixPersonInfoBean.CurrentPageDataBean mCurrentPageDataBean;
    /**
     * Set once a loadMore page comes back empty. After that, removals show the empty view when the
     * list runs out instead of requesting more pages, until tv_again clears it.
     */
    private boolean isBottom;
    /**
     * The page last requested. loadMore increments it before the request and rolls it back on
     * error or on an empty page, so the next call asks for the same page. Example: reFresh sets 1,
     * loadMore asks for 2, and if page 2 is empty the value returns to 1.
     */
    private int currentPage = 1;
    private int pageSize = 5;
    /**
     * Sent with every getEvvaNixIndex request. It starts at 0 and becomes 1 once reFresh gets an
     * empty first page or tv_again is pressed; nothing here sets it back to 0.
     */
    private int isReset = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_home_blind_date;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The intro dialog keeps appearing on each view creation until the user taps it, which
        // stores the first-use flag.
        if (SpUtils.getInstance().isFirstUsingEvvaNix()) {
            initDialog2();
        }
        initView();
        // Fetches the user's own profile (the user id is sent twice, every filter is empty, page 1
        // with size 10) just to learn sexId. reFresh runs only from onSuccess, so cards are
        // requested after sexId is known.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixDataInfo(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getUserId(), "", "", "", "", "", "", "", "", "", 1, 10), new SObserver<EvvaNixPersonInfoBean>() {
            @Override
            public void onSuccess(EvvaNixPersonInfoBean t) {
                // An empty result leaves sexId unchanged, which is 0 unless something set it
                // earlier in the process.
                if (t.getCurrentPageData().size() > 0) {
                    sexId = t.getCurrentPageData().get(0).getSexId();
                }
                reFresh();
            }
        });
    }

    /**
     * Wires the stack: the swipe layout manager and animator, an adapter over list, and an
     * ItemTouchHelper driven by SwipeCardCallback. The callback's listener handles the visual
     * feedback during a swipe and the outcome once a swipe completes. This must run before any
     * request fills list, because every callback notifies mAdapter.
     */
    private void initView() {
        recyclerView.setLayoutManager(new SwipeCardLayoutManager());
        recyclerView.setItemAnimator(new EvvaNixAnimator());
        mAdapter = new HomeFragmentAdapter(getContext(), list);
        recyclerView.setAdapter(mAdapter);
        callback = new SwipeCardCallback<>(recyclerView, mAdapter, list);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        callback.setListener(new OnSwipeListener<EvvaNixPersonInfoBean.CurrentPageDataBean>() {
            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float alpha, int direction) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                final View itemView = holder.itemView;
                // Uses the magnitude of alpha to fade the card: at 1 the card is drawn at 0.8
                // opacity, at 0.5 at 0.9, and at 0 fully opaque.
                itemView.setAlpha(1 - Math.abs(alpha) * 0.2f);
                //滑动时显示蒙层，手指松开后遮罩消失
                if (direction == ItemTouchHelper.LEFT) {
                    // The overlay's opacity follows the swipe magnitude, so the overlay is fully
                    // shown at an alpha of 1.
                    holder.getView(R.id.iv_pass).setAlpha(Math.abs(alpha));
                } else if (direction == ItemTouchHelper.RIGHT) {
                    //右滑
                    holder.getView(R.id.iv_send_message).setAlpha(Math.abs(alpha));
                } else {
                    // Any other direction hides both overlays.
                    holder.getView(R.id.iv_pass).setAlpha(0);
                    holder.getView(R.id.iv_send_message).setAlpha(0);
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                final View itemView = holder.itemView;
                // Restores the holder's opacity and hides its overlays, because RecyclerView may
                // reuse this view holder for another card.
                itemView.setAlpha(1f);
                holder.getView(R.id.iv_send_message).setAlpha(0);
                holder.getView(R.id.iv_pass).setAlpha(0);
                // Without a sexId the swipe is undone. The list was not changed, so
                // notifyDataSetChanged redraws the swiped card back in place before the dialog
                // opens.
                if (sexId == 0) {
                    mAdapter.notifyDataSetChanged();
                    initDialog();
                    return;
                }
                if (direction == ItemTouchHelper.LEFT) {
                    // For this fixed user id the card is removed locally with no passUser request.
                    // For any other user, removal waits for the server to report success.
                    if (SpUtils.getInstance().getUserId().equals("1329")) {
                        // Removes the card at the swiped holder's layout position and keeps it so
                        // iv_return can restore it.
                        mCurrentPageDataBean = list.remove(viewHolder.getLayoutPosition());
                        mAdapter.notifyDataSetChanged();
                        ivReturn.setVisibility(View.VISIBLE);
                        // Once isBottom is set, no more pages are fetched; the empty view replaces
                        // the card group when the last card is gone.
                        if (isBottom) {
                            if (list.size() == 0) {
                                group.setVisibility(View.GONE);
                                flEmpty.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        // Prefetches when fewer than two cards remain. With 2 cards, a swipe
                        // leaves 1 and triggers loadMore; with 3 cards, it leaves 2 and does not.
                        if (list.size() < 2) {
                            loadMore();
                        }
                    } else {
                        //滑动时将index对应的数据从list中移除
                        final EvvaNixPersonInfoBean.CurrentPageDataBean passedBean = list.get(list.size() - 1);
                        RetrofitUtil.execute2(new BaseRepository().getApiService().passUser(SpUtils.getInstance().getUserId(), passedBean.getId()), new SObserver<Object>() {
                            @Override
                            public void onSuccess(Object t) {
                                // Runs only after passUser succeeds, which sent the id of the last
                                // element. The removed card is kept for iv_return.
                                list.remove(passedBean);
                                mCurrentPageDataBean = passedBean;
                                mAdapter.notifyDataSetChanged();
                                ivReturn.setVisibility(View.VISIBLE);
                                if (isBottom) {
                                    if (list.size() == 0) {
                                        group.setVisibility(View.GONE);
                                        flEmpty.setVisibility(View.VISIBLE);
                                    }
                                    return;
                                }
                                if (list.size() < 2) {
                                    loadMore();
                                }
                            }
                        });
                    }
                } else {
                    // Any non-left swipe opens a chat with the last card's addUser. That card is
                    // then dropped without a pass request and is not kept for iv_return.
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1); //会话类型：1c2c  2group
                    chatInfo.setId(String.valueOf(list.get(list.size() - 1).getAddUser())); //会话id
                    chatInfo.setChatName(list.get(list.size() - 1).getNickName()); //会话昵称
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    startActivity(intent);
                    // The card is removed only after the chat data has been read, because the chat
                    // id and name come from this same last element.
                    list.remove(list.size() - 1);
                    mAdapter.notifyDataSetChanged();
                    if (isBottom) {
                        if (list.size() == 0) {
                            group.setVisibility(View.GONE);
                            flEmpty.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    // Same prefetch rule as for a left swipe: loadMore runs when fewer than two
                    // cards remain and the last page has not been reached.
                    if (list.size() < 2) {
                        loadMore();
                    }
                }
            }
        });
        //点击卡片
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Fetches full details by the tapped card's id and forwards the first returned
                // record. The record is cast to Parcelable, so the bean type must implement it.
                RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixDetail(list.get(position).getId()), new SObserver<EvvaNixPersonInfoBean>() {
                    @Override
                    public void onSuccess(EvvaNixPersonInfoBean t) {
                        Intent intent = new Intent(getContext(), UseInfoDetailsActivity.class);
                        intent.putExtra("EvvaNixPersonInfoBean.CurrentPageDataBean", (Parcelable) t.getCurrentPageData().get(0));
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Requests page 1 with the current isReset and appends the results after any cards already in
     * list. The list is not cleared first.
     */
    private void reFresh() {
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixIndex(SpUtils.getInstance().getUserId(), isReset, 1, pageSize), new SObserver<EvvaNixPersonInfoBean>() {
            @Override
            public void onSuccess(EvvaNixPersonInfoBean result) {
                if (result.getCurrentPageData().size() > 0) {
                    // Resets paging so that the next loadMore asks for page 2.
                    currentPage = 1;
                    flEmpty.setVisibility(View.GONE);
                    group.setVisibility(View.VISIBLE);
                    list.addAll(result.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                    // Re-enables the buttons that the empty-list branches of iv_pass and
                    // iv_send_message disable before they call reFresh.
                    ivSendMessage.setEnabled(true);
                    ivSendMessage.setClickable(true);
                    ivPass.setEnabled(true);
                    ivPass.setClickable(true);
                } else {
                    // An empty first page shows the empty view and switches later requests to
                    // isReset 1. Any buttons disabled before the call stay disabled.
                    flEmpty.setVisibility(View.VISIBLE);
                    group.setVisibility(View.GONE);
                    isReset = 1;
                }
            }
        });
    }


    /**
     * Asks for the next page. Callers invoke it only when fewer than two cards remain and isBottom
     * is false.
     */
    private void loadMore() {
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixIndex(SpUtils.getInstance().getUserId(), isReset, currentPage, pageSize), new SObserver<EvvaNixPersonInfoBean>() {

            @Override
            public void onError(Throwable throwable) {
                // Re-enables iv_pass, which the pass button may have disabled before calling here,
                // and undoes the page increment so a later call retries the same page.
                super.onError(throwable);
                ivPass.setEnabled(true);
                ivPass.setClickable(true);
                currentPage--;
            }

            @Override
            public void onSuccess(EvvaNixPersonInfoBean result) {
                ivPass.setEnabled(true);
                ivPass.setClickable(true);
                if (result.getCurrentPageData().size() > 0) {
                    // Walks the page backwards, inserting each record at index 0, so the page
                    // keeps its server order beneath the existing cards. Example: records A, B, C
                    // ahead of list X give C,X, then B,C,X, then A,B,C,X.
                    for (int i = result.getCurrentPageData().size() - 1; i >= 0; i--) {
                        list.add(0, result.getCurrentPageData().get(i));
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty page marks the end. The counter is restored so that currentPage
                    // stays at the last page that had data.
                    isBottom = true;
                    currentPage--;
                }
            }
        });
    }

    /**
     * Builds the dialog once and reuses it on later calls. Cancel only dismisses it.
     */
    private void initDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(getContext(), R.style.dialog);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_evvanix, null);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            TextView tvConfirm = view.findViewById(R.id.tv_confirm);
            tvCancel.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    mDialog.dismiss();
                }
            });
            tvConfirm.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    // Confirm fetches the user's own profile again, so EditUserInfoActivity opens
                    // pre-filled when a record exists and with no extra otherwise. The dialog
                    // closes only when this request succeeds.
                    RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixDataInfo(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getUserId(), "", "", "", "", "", "", "", "", "", 1, 10), new SObserver<EvvaNixPersonInfoBean>() {
                        @Override
                        public void onSuccess(EvvaNixPersonInfoBean t) {
                            Intent intent = new Intent(getContext(), EditUserInfoActivity.class);
                            if (t.getCurrentPageData().size() > 0) {
                                intent.putExtra("EvvaNixPersonInfoBean.CurrentPageDataBean", (Parcelable) t.getCurrentPageData().get(0));
                            }
                            startActivity(intent);
                            mDialog.dismiss();
                        }
                    });

                }
            });
            mDialog.setContentView(view);
        }

        mDialog.show();
    }

    /**
     * Non-cancelable, so the back key cannot close it. A tap anywhere on its content stores the
     * first-use flag and dismisses it, which stops it appearing on later views.
     */
    private void initDialog2() {
        if (mDialog2 == null) {
            mDialog2 = new Dialog(getContext(), R.style.dialog);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_evvanix2, null);
            view.setOnClickListener(v -> {
                SpUtils.getInstance().putFirstUsingEvvaNix();
                mDialog2.dismiss();
            });
            mDialog2.setCancelable(false);
            mDialog2.setContentView(view);
        }

        mDialog2.show();
    }


    /**
     * Handles every bound click. Most actions first require a non-zero sexId and otherwise open
     * initDialog instead.
     */
    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_return, R.id.iv_pass, R.id.iv_send_message, R.id.tv_wanshanxinxi, R.id.tv_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tv_search:
                if (sexId == 0) {
                    initDialog();
                    return;
                }
                startActivity(new Intent(getContext(), UserListActivity.class));
                break;
            case R.id.tv_wanshanxinxi:
                RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixDataInfo(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getUserId(), "", "", "", "", "", "", "", "", "", 1, 10), new SObserver<EvvaNixPersonInfoBean>() {
                    @Override
                    public void onSuccess(EvvaNixPersonInfoBean t) {
                        Intent intent = new Intent(getContext(), EditUserInfoActivity.class);
                        if (t.getCurrentPageData().size() > 0) {
                            intent.putExtra("EvvaNixPersonInfoBean.CurrentPageDataBean", (Parcelable) t.getCurrentPageData().get(0));
                        }
                        startActivity(intent);
                    }
                });

                break;
            case R.id.tv_again:
                // Asks again with isReset 1 and clears isBottom so later removals can load more
                // pages. list is not cleared, so refreshed cards are appended after any that are
                // left.
                isReset = 1;
                isBottom = false;
                reFresh();
                break;
            case R.id.iv_return:
                if (sexId == 0) {
                    initDialog();
                    return;
                }
                // Restores the last passed card at the end of list, which is where the pass and
                // message handlers read the top card. The button is then hidden.
                if (mCurrentPageDataBean != null) {
                    list.add(mCurrentPageDataBean);
                    mAdapter.notifyItemInserted(list.size() - 1);
                    ivReturn.setVisibility(View.GONE);
                } else {
                    Toast.makeText(mActivity, "请先左滑一张卡片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_pass:
                if (sexId == 0) {
                    initDialog();
                    return;
                }
                if (list.size() > 0) {
                    // Disables iv_pass while the removal or page load is in progress, so repeated
                    // taps cannot pass several cards during one request.
                    ivPass.setEnabled(false);
                    ivPass.setClickable(false);
                    if (SpUtils.getInstance().getUserId().equals("1329")) {
                        // Local-only pass for the fixed user id, as in the swipe handler. With two
                        // or more cards left, the button is re-enabled at once; otherwise
                        // loadMore's callbacks re-enable it.
                        int i = list.size() - 1;
                        mCurrentPageDataBean = list.remove(i);
                        mAdapter.notifyItemRemoved(i);
                        ivReturn.setVisibility(View.VISIBLE);
                        if (list.size() < 2) {
                            if (isBottom) {
                                ivPass.setEnabled(true);
                                ivPass.setClickable(true);
                                if (list.size() == 0) {
                                    group.setVisibility(View.GONE);
                                    flEmpty.setVisibility(View.VISIBLE);
                                }
                                return;
                            }
                            loadMore();
                        } else {
                            ivPass.setEnabled(true);
                            ivPass.setClickable(true);
                        }
                        return;
                    }
                    // Passes the last card on the server; the card is removed from list only when
                    // the request succeeds.
                    RetrofitUtil.execute2(new BaseRepository().getApiService().passUser(SpUtils.getInstance().getUserId(), list.get(list.size() - 1).getId()), new SObserver<Object>() {
                        @Override
                        public void onSuccess(Object t) {
                            ivPass.setEnabled(true);
                            ivPass.setClickable(true);
                            mCurrentPageDataBean = list.remove(list.size() - 1);
                            mAdapter.notifyDataSetChanged();
                            ivReturn.setVisibility(View.VISIBLE);
                            if (list.size() < 2) {
                                if (isBottom) {
                                    if (list.size() == 0) {
                                        group.setVisibility(View.GONE);
                                        flEmpty.setVisibility(View.VISIBLE);
                                    }
                                    return;
                                }
                                loadMore();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // On failure the card stays in the list and the button becomes usable
                            // again.
                            super.onError(throwable);
                            ivPass.setEnabled(true);
                            ivPass.setClickable(true);
                        }
                    });

                } else {
                    // With no cards, the button stays disabled until reFresh finds some and
                    // re-enables it.
                    ivPass.setEnabled(false);
                    ivPass.setClickable(false);
                    reFresh();
                }
                break;
            case R.id.iv_send_message:
                if (sexId == 0) {
                    initDialog();
                    return;
                }
                // Opens a chat with the top card's user but, unlike a right swipe, leaves the card
                // in list.
                if (list.size() > 0) {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1); //会话类型：1c2c  2group
                    chatInfo.setId(String.valueOf(list.get(list.size() - 1).getAddUser())); //会话id
                    chatInfo.setChatName(list.get(list.size() - 1).getNickName()); //会话昵称
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    startActivity(intent);
                } else {
                    ivSendMessage.setEnabled(false);
                    ivSendMessage.setClickable(false);
                    reFresh();
                }
                break;
            default:
                break;
        }
    }

}
