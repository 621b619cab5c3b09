/*
 * Declares a final class that has no members of its own.
 */
package dk.velrotor.newest_issue;

public final class NewestIssueHolder {

}
