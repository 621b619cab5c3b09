/*
 * Republishes two drawable resource IDs from the generated R class as public constants.
 */
package dk.velrotor.newest_issue;

public final class NewestIssueDrawableIds {
  public static final int badgeDrawableId = R.drawable.kiosklib_cover_badge;

  public static final int coverDrawableId = R.drawable.new_module_cover;
}
