/*
 * SectionDecoration compares the titles it returns for neighbouring positions to find where
 * sections start.
 */
package unnamed;

/** The section title of a list position. */
public interface SectionNameProvider {
    String getTitle(int position);
}
