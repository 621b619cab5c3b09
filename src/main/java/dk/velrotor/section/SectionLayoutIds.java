/*
 * Holds four fixed integer ids, named layout ids, for the empty, footer, header and item views of
 * sections.
 */
package dk.velrotor.section;

public final class SectionLayoutIds {
    public static final int emptyLayoutId = 2131427603;
    public static final int footerLayoutId = 2131428164;
    public static final int headerLayoutId = 2131428213;
    public static final int itemLayoutId = 2131428383;
}
