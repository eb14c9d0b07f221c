/*
 * License list panel: each added row shows a title and keeps the number of its license text in its
 * tag. A click asks the activity to show the license content view. It then copies the clicked
 * row's title into that view and fills its content text according to the tag.
 */
package app.ui.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.ids.ViewIds;

public class OpenLicenseView extends BaseSettingView {

    public OpenLicenseView(Context context) {
        super(context);

        initView();
    }

    public void addLicenseItem(LinearLayout parent, int id, int titleId, int contentId) {
        // レイアウトリソース
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View layout = inflater.inflate(LayoutIds.layout_open_license, null);
        layout.setId(id);

        // title
        TextView localTextView = (TextView) layout.findViewById(ViewIds.textview_title);
        localTextView.setText(getResources().getString(titleId));

        // content
        layout.setTag(contentId);

        parent.addView(layout);
    }

    public void initView() {
        inflate(this.context, LayoutIds.view_open_license, this);

        setTitleText(ResourceIds.open_licence);
    }
    // Touch

    @Override
    public boolean onButtonClick(View v) {
        // Runs for any clicked view, so v must be a row built by addLicenseItem, with a title view
        // and an Integer tag.
        View view = lifecycle.showViewById(ViewIds.open_license_content);

        TextView titleView = (TextView) v.findViewById(ViewIds.textview_title);
        String title = titleView.getText().toString();

        final TextView localTextView;
        if (view != null) {
            ((BaseSettingView)view).setTitleText(title);
            localTextView = (TextView) view.findViewById(ViewIds.textview_content);
            if (localTextView != null) {
                int textId = (int) v.getTag();
                // Tags other than 0 and 1 leave the content text unchanged, yet the method still
                // returns true.
                switch (textId) {
                    case 0:
                        localTextView.setText(context.getString(ResourceIds.open_license_content_0));
                        break;
                    case 1:
                        localTextView.setText(context.getString(ResourceIds.open_license_content_1));
                        break;
                }
            }
            return true;
        } else {
            // The activity returned no view for the content id.
            return false;
        }
    }
}
