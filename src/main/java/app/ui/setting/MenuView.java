/*
 * Menu panel: it inflates the menu layout, sets its title and lets callers append rows made of a
 * title, an optional comment and an icon. Clicks are routed by view id. Back returns false to the
 * caller, the rate id opens the store page, and any other id goes to the activity, which shows the
 * view with that id.
 */
package app.ui.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.ids.ViewIds;
import app.util.AppUtils;

public class MenuView extends BaseSettingView {

    public MenuView(Context context) {
        super(context);

        initView();
    }

    public void addMenuItem(LinearLayout parent, int id, int titleId, int textId, int imageId) {
        // レイアウトリソース
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View layout = inflater.inflate(LayoutIds.layout_pref, null);
        // Setting the row's id lets onButtonClick route its click through v.getId().
        layout.setId(id);

        // title
        TextView localTextView = (TextView) layout.findViewById(ViewIds.textview_title);
        localTextView.setText(getResources().getString(titleId));

        // comment
        if (textId != -1) {
            localTextView = (TextView) layout.findViewById(ViewIds.textview_comment);
            localTextView.setText(getResources().getString(textId));
        } else {
            // A textId of -1 means no comment, and the comment view is removed from the layout
            // rather than left empty.
            layout.findViewById(ViewIds.textview_comment).setVisibility(GONE);
        }

        // image
        ImageView iv = (ImageView) layout.findViewById(ViewIds.imageview_icon);
        iv.setImageResource(imageId);

        parent.addView(layout);
    }

    public void initView() {
        inflate(this.context, LayoutIds.view_menu, this);

        setTitleText(ResourceIds.menu);
    }

    // Touch

    @Override
    public boolean onButtonClick(View v) {
        // 戻る
        if (v.getId() == ViewIds.btn_back) {
            // Returning false leaves the back action to the caller.
            return false;

        } else if (v.getId() == ViewIds.rate) {
            AppUtils.openMarket(context);
            // After the store opens, the app's rate count is set to -1.
            app.setRateCount(-1);

            return true;
        } else {
            lifecycle.showViewById(v.getId());
            return true;
        }
    }
}
