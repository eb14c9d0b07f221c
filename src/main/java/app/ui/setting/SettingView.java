/*
 * Abstract settings panel: each row is inflated from a caller-chosen layout, tagged with that
 * layout id, given an item id and a title, then filled with its current value. setValue uses the
 * layout tag to choose the display, either a text value or a checkbox. It asks the subclass for
 * the value by item id. refreshValue re-reads one row after its setting changes.
 */
package app.ui.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.ids.ViewIds;
import app.util.AppUtils;

public abstract class SettingView extends BaseSettingView {

    public SettingView(Context context) {
        super(context);

        initView();
    }

    public void addSettingItem(LinearLayout parent, int layoutId, int id, int titleId) {
        // レイアウトリソース
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View layout = inflater.inflate(layoutId, null);
        // setValue reads this layout-id tag to pick the row type; rows built from any other layout
        // show no value.
        layout.setTag(layoutId);
        layout.setId(id);

        // title
        TextView localTextView = (TextView) layout.findViewById(ViewIds.textview_title);
        localTextView.setText(getResources().getString(titleId));

        setValue(layout);

        parent.addView(layout);
    }

    @Override
    public abstract boolean onButtonClick(View v);

    public void refreshValue(int id) {
        // Ids with no matching child are ignored.
        View childView = this.findViewById(id);
        if (childView != null) {
            setValue(childView);
        }
    }

    public void initView() {
        inflate(this.context, LayoutIds.view_setting, this);

        setTitleText(ResourceIds.setting);
    }

    public void setValue(View view) {
        // A view without an Integer tag, i.e. one not built by addSettingItem, fails this
        // unboxing.
        int viewType = (int) view.getTag();
        if (viewType == LayoutIds.layout_setting) {
            // 値
            String value = getStringValue(view.getId());
            TextView localTextView = (TextView) view.findViewById(ViewIds.textview_value);
            localTextView.setText(value);
        } else if (viewType == LayoutIds.layout_setting_check) {
            // 値
            boolean value = getBooleanValue(view.getId());
            AppUtils.logDebug("getBooleanValue %d, %b", view.getId(), value);
            CheckBox checkBox = ((CheckBox) view.findViewById(ViewIds.checkbox_value));
            checkBox.setChecked(value);
        }
    }

    public abstract String getStringValue(int id);

    public abstract boolean getBooleanValue(int id);
}
