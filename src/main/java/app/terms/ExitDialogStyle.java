/*
 * Holds the exit label and its ARGB text color as mutable defaults.
 */
package app.terms;

/**
 * 退出对话框的样式
 */
public final class ExitDialogStyle {
    public String exitText = "不同意并退出App";
    public int textColor = 0xFFFF8800;
}
