package data;

/**
 * One row of the language list: its flag, the name shown and the code stored under "language".
 */
public final class LanguageItem {
    public final int flagResId;
    public final String name;
    public final String code;

    public LanguageItem(int flagResId, String name, String code) {
        this.flagResId = flagResId;
        this.name = name;
        this.code = code;
    }
}
