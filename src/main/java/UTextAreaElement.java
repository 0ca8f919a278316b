/**
 * Holds one text piece with its line, x position and colour, chained through next.
 */
class UTextAreaElement {
	public int line, xpos, color;
	public String text;
	public UTextAreaElement next;
}
