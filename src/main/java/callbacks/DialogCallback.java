package callbacks;

/** The two buttons of a DialogHelper dialog. */
public interface DialogCallback {
    void onPrimaryAction();

    void onSecondaryAction();
}
