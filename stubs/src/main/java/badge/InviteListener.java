// Stand-in for the badge library's Badge type (the q.rorbin badge view is not served): what holds a badge.
package badge;

public interface InviteListener {
}
