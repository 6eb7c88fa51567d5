/*
 * Stand-in for CommonTitleBar (com.wuhenzhizao.titlebar; library not served): a title bar with a
 * left part (text, image button or custom layout), a centre part (text or a search box with a
 * delete image on its right) and a right part (text, image button or custom layout), an optional
 * status-bar filler above and a bottom line. XML attributes are declared in
 * res/values/stubs_a.xml (declare-styleable CommonTitleBar). The listener hears search submit
 * (IME action of the search box) and search delete (the delete image). Only the members the app
 * calls; CarListActivity tests the action values 6 and 8 where the other screens use the names.
 */
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvator.circle.R;

public class CommonTitleBar extends LinearLayout {

    /** 搜索框提交（输入法的搜索键） */
    public static final int ACTION_SEARCH_SUBMIT = 6;
    /** 点了搜索框右边的删除图标 */
    public static final int ACTION_SEARCH_DELETE = 8;

    /* leftType / centerType / rightType 的取值，与 stubs_a.xml 的 enum 一致 */
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGE_BUTTON = 2;
    private static final int TYPE_CUSTOM_VIEW = 3;
    private static final int TYPE_SEARCH_VIEW = 2;

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    private final RelativeLayout mainBar;
    private View leftCustomView;
    private TextView centerTextView;
    private EditText centerSearchEditText;
    private ImageView centerSearchRightImageView;
    private TextView rightTextView;
    private ImageButton rightImageButton;
    private View rightCustomView;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        int titleBarColor = a.getColor(R.styleable.CommonTitleBar_titleBarColor, Color.WHITE);
        boolean fillStatusBar = a.getBoolean(R.styleable.CommonTitleBar_fillStatusBar, false);
        int statusBarColor = a.getColor(R.styleable.CommonTitleBar_statusBarColor, titleBarColor);
        int titleBarHeight = a.getDimensionPixelSize(R.styleable.CommonTitleBar_titleBarHeight, dp(44));
        boolean showBottomLine = a.getBoolean(R.styleable.CommonTitleBar_showBottomLine, true);
        int leftType = a.getInt(R.styleable.CommonTitleBar_leftType, 0);
        CharSequence leftText = a.getText(R.styleable.CommonTitleBar_leftText);
        int leftImage = a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, 0);
        int leftLayout = a.getResourceId(R.styleable.CommonTitleBar_leftCustomView, 0);
        int centerType = a.getInt(R.styleable.CommonTitleBar_centerType, 0);
        CharSequence centerText = a.getText(R.styleable.CommonTitleBar_centerText);
        int rightType = a.getInt(R.styleable.CommonTitleBar_rightType, 0);
        CharSequence rightText = a.getText(R.styleable.CommonTitleBar_rightText);
        int rightImage = a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0);
        int rightLayout = a.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0);
        a.recycle();

        if (fillStatusBar) {
            View statusBar = new View(context);
            statusBar.setBackgroundColor(statusBarColor);
            addView(statusBar, new LayoutParams(LayoutParams.MATCH_PARENT, statusBarHeight()));
        }

        mainBar = new RelativeLayout(context);
        mainBar.setBackgroundColor(titleBarColor);
        addView(mainBar, new LayoutParams(LayoutParams.MATCH_PARENT, titleBarHeight));

        // 左边
        View left = null;
        if (leftType == TYPE_TEXT) {
            left = newTextView(context, leftText, 15);
        } else if (leftType == TYPE_IMAGE_BUTTON) {
            left = newImageButton(context, leftImage);
        } else if (leftType == TYPE_CUSTOM_VIEW && leftLayout != 0) {
            leftCustomView = LayoutInflater.from(context).inflate(leftLayout, mainBar, false);
            left = leftCustomView;
        }
        if (left != null) {
            left.setId(View.generateViewId());
            RelativeLayout.LayoutParams lp = sideParams(left);
            lp.addRule(RelativeLayout.ALIGN_PARENT_START);
            mainBar.addView(left, lp);
        }

        // 右边
        View right = null;
        if (rightType == TYPE_TEXT) {
            rightTextView = newTextView(context, rightText, 15);
            right = rightTextView;
        } else if (rightType == TYPE_IMAGE_BUTTON) {
            rightImageButton = newImageButton(context, rightImage);
            right = rightImageButton;
        } else if (rightType == TYPE_CUSTOM_VIEW && rightLayout != 0) {
            rightCustomView = LayoutInflater.from(context).inflate(rightLayout, mainBar, false);
            right = rightCustomView;
        }
        if (right != null) {
            right.setId(View.generateViewId());
            RelativeLayout.LayoutParams lp = sideParams(right);
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
            mainBar.addView(right, lp);
        }

        // 中间
        if (centerType == TYPE_TEXT) {
            centerTextView = newTextView(context, centerText, 17);
            centerTextView.setSingleLine(true);
            centerTextView.setEllipsize(TextUtils.TruncateAt.END);
            centerTextView.setMaxWidth(getResources().getDisplayMetrics().widthPixels / 2);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            mainBar.addView(centerTextView, lp);
        } else if (centerType == TYPE_SEARCH_VIEW) {
            mainBar.addView(newSearchView(context), searchParams(left, right));
        }

        if (showBottomLine) {
            View line = new View(context);
            line.setBackgroundColor(0xFFDDDDDD);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : dp(24);
    }

    private TextView newTextView(Context context, CharSequence text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(0xFF333333);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), 0, dp(12), 0);
        return view;
    }

    private ImageButton newImageButton(Context context, int image) {
        ImageButton view = new ImageButton(context);
        view.setBackgroundColor(Color.TRANSPARENT);
        if (image != 0) {
            view.setImageResource(image);
        }
        view.setPadding(dp(12), 0, dp(12), 0);
        return view;
    }

    private RelativeLayout.LayoutParams sideParams(View view) {
        ViewGroup.LayoutParams given = view.getLayoutParams();
        RelativeLayout.LayoutParams lp = given != null
                ? new RelativeLayout.LayoutParams(given.width, given.height)
                : new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        return lp;
    }

    private RelativeLayout.LayoutParams searchParams(View left, View right) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(32));
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        if (left != null) {
            lp.addRule(RelativeLayout.END_OF, left.getId());
        } else {
            lp.setMarginStart(dp(12));
        }
        if (right != null) {
            lp.addRule(RelativeLayout.START_OF, right.getId());
        } else {
            lp.setMarginEnd(dp(12));
        }
        return lp;
    }

    /** 搜索框：输入框 + 右边的删除图标（有字时显示） */
    private View newSearchView(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF0F0F0);
        bg.setCornerRadius(dp(16));
        box.setBackground(bg);

        centerSearchEditText = new EditText(context);
        centerSearchEditText.setBackground(null);
        centerSearchEditText.setSingleLine(true);
        centerSearchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        centerSearchEditText.setPadding(dp(12), 0, dp(4), 0);
        centerSearchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        box.addView(centerSearchEditText, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        centerSearchRightImageView = new ImageView(context);
        centerSearchRightImageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        centerSearchRightImageView.setVisibility(GONE);
        box.addView(centerSearchRightImageView, new LayoutParams(dp(28), dp(28)));

        centerSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                centerSearchRightImageView.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }
        });
        centerSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                if (listener != null) {
                    listener.onClicked(v, ACTION_SEARCH_SUBMIT, getSearchKey());
                }
                return true;
            }
        });
        centerSearchRightImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                centerSearchEditText.setText("");
                if (listener != null) {
                    listener.onClicked(v, ACTION_SEARCH_DELETE, "");
                }
            }
        });
        return box;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public View getLeftCustomView() {
        return leftCustomView;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    public EditText getCenterSearchEditText() {
        return centerSearchEditText;
    }

    public ImageView getCenterSearchRightImageView() {
        return centerSearchRightImageView;
    }

    /** 搜索框里的字（没有搜索框时为空串） */
    public String getSearchKey() {
        return centerSearchEditText == null ? "" : centerSearchEditText.getText().toString();
    }
}
