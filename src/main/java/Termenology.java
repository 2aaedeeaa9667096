/*
 * Builds three-choice questions about direct subclass relations. For each named class with
 * subclasses, a builder looks for a direct subclass that itself has subclasses, takes that
 * subclass's last direct subclass from hasSub2 as the key, and reads the following siblings from
 * the same iterator as distractors. hasSub's distractors name siblings as children of the chosen
 * subclass, while hasSubb's name the key as a child of a sibling.
 */
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.apache.jena.ontology.OntClass;
import org.apache.jena.ontology.OntModel;

public class Termenology {
	
	
	/**
	 * hasSub returns null when it built no question, so only questions really built are added.
	 */
	public ArrayList<QuestionForm> generateQuestion(OntModel model, String path, String filename) 
			throws IOException {
		ArrayList<QuestionForm> allQuestions = new ArrayList<QuestionForm>();
		
		Iterator<OntClass> i = model.listNamedClasses();

		while (i.hasNext()) {
			
			
			OntClass cls = i.next();
			if(cls.hasSubClass()) {
		try {
		// The builder runs twice, once for the null test and once to produce the question that is
		// added.
		if(hasSub(cls) != null)
		{
			allQuestions.add(hasSub(cls));
		}
		}catch(NoSuchElementException nse)
		{
			
		}
	}
	}
		
	
		
		 return allQuestions;
	}
	
	
	
	
	public QuestionForm hasSub(OntClass c)
	{
		
		QuestionForm q = null;
		// The next calls below also advance this iterator, so siblings used as distractors are
		// never examined as candidates, and q keeps the last question built. Example: subclasses
		// A, B, C, D in order, A with child A1, give the correct 'A1 is a subClass from A' and
		// distractors naming B and C, while D is consumed by the third read.
		Iterator subs = c.listSubClasses(true);
		while(subs.hasNext())
		{
			
			
			OntClass curr = (OntClass) subs.next();
			if(curr.hasSubClass())
			{
				String key =hasSub2(curr);
				try {
				// With fewer than three siblings left, next throws and the catch leaves q
				// unchanged for this candidate.
				OntClass diss = (OntClass) subs.next();
				String disst1 = diss.getLocalName();
				OntClass diss2 = (OntClass) subs.next();
				String disst2 = diss2.getLocalName();
				OntClass diss3 = (OntClass) subs.next();
				String disst3 = diss3.getLocalName();
				
				if(key!= null)
				{
					
					QuestionForm question = new QuestionForm();
					question.questionBody = "Which of the following sentences true?";

					Choice distractor1 = new Choice(disst1 + " is a subClass from " + curr.getLocalName(), false);
					question.choices.add(distractor1);
					
					Choice distractor2 = new Choice(disst2 + " is a subClass from " + curr.getLocalName(), false);
					question.choices.add(distractor2);
				
					Choice correctChoice = new Choice(key + " is a subClass from " + curr.getLocalName(), true);
					question.choices.add(correctChoice);
					question.strategy = "Termenology";
					q = question;

				}
				

		}catch(Exception e)
				{
					
				}
			}
	
				
				
				
			}
		
		return q;
		
		
	}
	
	/**
	 * Returns the local name of the last direct subclass in iteration order, or null when there is
	 * none.
	 */
	public String hasSub2(OntClass c)
	{
		String key = null;
		Iterator subs2 = c.listSubClasses(true);
		
		while(subs2.hasNext())
		{
			OntClass curr = (OntClass) subs2.next();
			 key = curr.getLocalName();
		}
		return key;
		
	}

	
	
public ArrayList<QuestionForm> generateQuestion1(OntModel model, String path, String filename) 
			throws IOException {
		ArrayList<QuestionForm> allQuestions = new ArrayList<QuestionForm>();
		
		Iterator<OntClass> i = model.listNamedClasses();

		while (i.hasNext()) {
			
			
			OntClass cls = i.next();
			if(cls.hasSubClass()) {
			try {
			if(hasSubb(cls) != null)
			{
				allQuestions.add(hasSubb(cls));
			}
			}catch(NoSuchElementException nse)
			{
				
			}
		
		}
		}
		 return allQuestions;
	}
	
	
public QuestionForm hasSubb(OntClass c)
{
	
		QuestionForm q = null;
		Iterator subs = c.listSubClasses(true);
		while(subs.hasNext())
		{
			OntClass curr = (OntClass) subs.next();
			if(curr.hasSubClass())
			{
				String key = hasSub2(curr);

				try {
				// Here only two siblings must follow; with subclasses A, B, C and A's child A1 the
				// choices are 'A1 is a subClass from B', '... from C' and the correct '... from
				// A'.
				OntClass diss = (OntClass) subs.next();
				String disst1 = diss.getLocalName();
				OntClass diss2 = (OntClass) subs.next();
				String disst2 = diss2.getLocalName();
				
		
				

				
				if(key!= null)
				{
					
					QuestionForm question = new QuestionForm();
					question.questionBody = "Which of the following sentences true?";
					
					
					
					Choice distractor1 = new Choice(key + " is a subClass from " + disst1, false);
					question.choices.add(distractor1);
				
					Choice distractor2= new Choice(key + " is a subClass from " + disst2, false);
					question.choices.add(distractor2);
					
					question.choices.add(new Choice( key + " is a subClass from " + curr.getLocalName(), true));

					question.strategy = "Termenology";
					
					q = question;
				}
				}catch(Exception e) {
					
				}
			
				
			}
		
		}
	
	return q;
	}
	
}
