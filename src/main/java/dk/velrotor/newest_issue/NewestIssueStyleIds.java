/*
 * Republishes one style resource ID from the generated R class as a public constant.
 */
package dk.velrotor.newest_issue;

public final class NewestIssueStyleIds {
  public static final int newestIssueStyleId = R.style.Theme_News_Module_OpenModule;
}
