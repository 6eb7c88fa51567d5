/*
 * Binds the fragment's title bar and conversation layout by id, with no click handling, and unbind
 * clears both fields.
 */
package com.lorritor.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.tencent.qcloud.tim.uikit5.modules.conversation.ConversationLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class FragmentXX_ViewBinding implements Unbinder {
  private FragmentXX target;

  public FragmentXX_ViewBinding(FragmentXX target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout.class);
  }

  @Override
  public void unbind() {
    FragmentXX target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mConversationLayout = null;
  }
}
