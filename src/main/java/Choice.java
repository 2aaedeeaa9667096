public class Choice {
	
	/**
	 * Stays 0 unless the three-argument constructor sets it.
	 */
	public int id;
	public String text;
	//True if the choice is the correct answer to the question
	public boolean isCorrectAnswer;
	
	
	public Choice (String text, boolean isCorrect)
	{
		this.text = text;
		isCorrectAnswer = isCorrect;
	}
	
	public Choice (String text, boolean isCorrect, int id)
	{
		this.text = text;
		isCorrectAnswer = isCorrect;
		this.id = id;
	}

}
