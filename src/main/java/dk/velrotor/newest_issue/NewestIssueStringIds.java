/*
 * Republishes the description and title string resource IDs from the generated R class as
 * constants.
 */
package dk.velrotor.newest_issue;

public final class NewestIssueStringIds {
  public static final int descriptionStringId = R.string.new_module_description;

  public static final int titleStringId = R.string.new_module_cover_title;
}
