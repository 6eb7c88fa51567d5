/*
 * Stand-in for the Fragmentation library (me.yokeyword.fragmentation; not served by a registry here):
 * the type of a fragment that a SupportActivity or SupportFragment shows, hides and starts.
 */
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
