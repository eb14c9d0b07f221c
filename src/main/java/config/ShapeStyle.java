/*
 * Four shape styles, each carrying an integer code from 0 to 3 in declaration order, read with
 * getCode.
 */
package config;

public enum ShapeStyle {

    // oval rect bar transparent
    OVAL(0),
    RECTANGLE(1),
    BAR(2),
    TRANSPARENT(3);

    ShapeStyle(int code) {
        this.code = code;
    }

    private int code;

    public int getCode() {
        return code;
    }
}
