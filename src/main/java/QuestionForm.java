/*
 * Mutable holder for a question's stem, choice list and generator strategy label.
 */
import java.util.ArrayList;

public class QuestionForm {
	public String questionBody;
	public ArrayList<Choice> choices = new ArrayList<Choice>();
	public String strategy;
}
