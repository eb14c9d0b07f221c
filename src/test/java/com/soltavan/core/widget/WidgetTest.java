/*
 * Renders the custom title-bar button into an off-screen bitmap once for each shape style and
 * checks a few pixels. This shows that the shape is drawn behind the label and that the label
 * stays visible. A second test builds the navigation and title bars directly and checks the
 * layouts they inflate. It also checks how the title bar's theme colours the title text and the
 * menu icon. Both tests start the app first, so the views get a real activity context and
 * resources.
 */
package com.soltavan.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.TextView;

import app.ids.ViewIds;
import com.soltavan.vibration.AppTestBase;
import com.soltavan.vibration.R;
import config.ShapeStyle;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest extends AppTestBase {

    /**
     * Sets the shape field before drawing, so the same laid-out button can be redrawn in each
     * style. The 120x80 bitmap matches the bounds given to the button by layout.
     */
    private Bitmap draw(ShadowButton button, int shape) {
        button.shape = shape;
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Stands in for "the label was drawn". It scans the central 60x30 window (x 30–89, y 25–54)
     * and returns at the first pixel that is fully opaque with red below 80.
     */
    private static boolean hasDarkText(Bitmap bitmap) {
        for (int x = 30; x < 90; x++) {
            for (int y = 25; y < 55; y++) {
                if (Color.alpha(bitmap.getPixel(x, y)) == 255 && Color.red(bitmap.getPixel(x, y)) < 80) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void shadowButtonDrawsItsShapeUnderItsText() {
        start(true);
        ShadowButton button = activity.findViewById(R.id.btn_reset);
        assertEquals(ShapeStyle.OVAL.getCode(), button.shape);
        // Without a layout pass the button would have zero size and draw nothing, so it gets the
        // same 120x80 bounds as the bitmap.
        button.layout(0, 0, 120, 80);

        Bitmap oval = draw(button, ShapeStyle.OVAL.getCode());
        // For the oval, the bottom-centre point (60,70) must be white while the corner (8,8) must
        // not be, so the oval edge passes between them.
        assertEquals(Color.WHITE, oval.getPixel(60, 70));
        assertNotEquals(Color.WHITE, oval.getPixel(8, 8));
        assertTrue(hasDarkText(oval));

        Bitmap rectangle = draw(button, ShapeStyle.RECTANGLE.getCode());
        // The rectangle style fills right to the corner with the light gray background colour.
        assertEquals(activity.getColor(R.color.light_gray_background), rectangle.getPixel(8, 8));
        assertTrue(hasDarkText(rectangle));

        Bitmap bar = draw(button, ShapeStyle.BAR.getCode());
        assertEquals(Color.WHITE, bar.getPixel(60, 70));
        assertNotEquals(Color.WHITE, bar.getPixel(4, 4));

        Bitmap transparent = draw(button, ShapeStyle.TRANSPARENT.getCode());
        // The transparent style leaves the bottom-centre pixel with alpha 0 but still draws dark
        // text.
        assertEquals(0, Color.alpha(transparent.getPixel(60, 70)));
        assertTrue(hasDarkText(transparent));
    }

    @Test
    public void navigationAndTitleBarsInflateTheirLayouts() {
        start(true);
        NavigationBar navigation = new NavigationBar(activity);
        assertEquals(ViewIds.widget_navigation_bar, navigation.getId());
        assertEquals(1, navigation.getChildCount());

        TitleBar title = new TitleBar(activity);
        assertNotNull(title.findViewById(R.id.btn_back));
        // Theme 1 turns the title text black.
        title.setTheme(1);
        assertEquals(Color.BLACK, ((TextView) title.findViewById(R.id.textview_title)).getCurrentTextColor());
        title.switchToMenuButton();
        assertNotNull(title.findViewById(R.id.btn_menu));
        // The theme is applied again after switching to the menu button, because the menu button's
        // background is checked against the dark icon resource.
        title.setTheme(1);
        assertEquals(R.drawable.ic_btn_title_menu_dark,
                shadowOf(title.findViewById(R.id.btn_menu).getBackground()).getCreatedFromResId());
    }
}
