/*
 * Builds multiple-choice questions from class comments: for each named class the correct choice
 * states the class name with its own comment, and each distractor pairs another class whose name
 * scores as similar with that same comment. Name similarity comes from the Smilarity field, and
 * the score required depends on the lengths of both names. A question is kept only when it holds
 * more than three choices.
 */
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import org.apache.jena.ontology.OntClass;
import org.apache.jena.ontology.OntModel;

public class Annotation {

	Smilarity similarity = new Smilarity();

	/**
	 * Every choice, correct or distractor, is added only when the outer class has a comment, so a
	 * class without one ends with no choices and yields no question.
	 */
	public ArrayList<QuestionForm> AnnotaionQuestion(OntModel model , String path, String filename) throws IOException {
		ArrayList<QuestionForm> allQuestions = new ArrayList<QuestionForm>();
		String anno = null;

		String key = null;
		Iterator<OntClass> i = model.listNamedClasses();
		
		while (i.hasNext()) {
			int count = 0;
			OntClass cls = i.next();

			String name = cls.getLocalName();
			
			anno = cls.getComment(null);
			
			QuestionForm question = new QuestionForm();
			question.questionBody = "Which of the following sentences true ?";
			question.strategy = "property";
			
			if(anno != null) {
			key = name + " is " + anno;
			Choice correctChoice = new Choice(key, true);
			question.choices.add(correctChoice);
			}
			Iterator<OntClass> s = model.listNamedClasses();

			while (s.hasNext()) {
				OntClass clss = s.next();
				String name1 = clss.getLocalName();
				
			
				
				// Every pair is scored, including the class with itself; the name-equality checks
				// below exclude that pair. The length buckets cover 1–4, 5–9, 11–14, 16–19 and 21
				// or more characters, both names must fall in the same bucket, and longer buckets
				// demand higher scores.
				int matching = similarity.matches(name, name1);
				// In this bucket count caps the distractors at three across the whole inner loop.
				if (name.length() < 5 && name1.length() < 5) {
					if (matching >= 2 && !name.equals(name1)) {
						anno = cls.getComment(null);

						if (anno != null) {
							if (count < 3) {
								// The distractor uses the other class's name with the outer
								// class's comment, e.g. outer Cat with comment 'a feline' and
								// similar Cart gives 'Cart is a feline'.
								String dist = name1 + " is " + anno;
								Choice distractor = new Choice(dist, false);
								question.choices.add(distractor);
								count++;
								System.out.print("\n");
							}
						}
					}
				}

				if (name.length() > 4 && name1.length() < 10 && name1.length() > 4 && name.length() < 10) {
					count = 0;
					if (matching >= 3 && !name.equals(name1)) {

						if (anno != null) {
							if (count < 3) {

								String dist = name1 + " is " + anno;
								Choice distractor = new Choice(dist, false);
								question.choices.add(distractor);
								count++;
							}
						}
					}
				}
				if (name.length() > 10 && name1.length() > 10 && name.length() < 15 && name1.length() < 15 ) {
					count = 0;
					if (matching > 8 && !name.equals(name1)) {

						if (anno != null) {
						if (count < 3) {
							String dist = name1 + " is " + anno;
							Choice distractor = new Choice(dist, false);
							question.choices.add(distractor);
							count++;
							System.out.print("\n");
						}
						}
					}
				}
				if (name.length() > 15 && name1.length() > 15 && name.length() < 20 && name1.length() < 20 ) {
					count = 0;
					if (matching > 14 && !name.equals(name1)) {

						if (anno != null) {
							if (count < 3) {
								String dist = name1 + " is " + anno;
								Choice distractor = new Choice(dist, false);
								question.choices.add(distractor);
								count++;
								System.out.print("\n");
							}
						}
					}
				}
				
				if (name.length() > 20 && name1.length() > 20 ) {
					count = 0;
					if (matching > 15 && !name.equals(name1)) {

						if (anno != null) {
							if (count < 3) {
								String dist = name1 + " is " + anno;
								Choice distractor = new Choice(dist, false);
								question.choices.add(distractor);
								count++;
								System.out.print("\n");
							}
						}
					}
				}

			}
			
			// More than three choices means at least three distractors besides the correct one;
			// the sort reorders choices through a comparator driven by Math.random rather than by
			// choice content.
			if (question.choices.size() > 3) {
				question.choices.sort(new Comparator<Choice>() {
					@Override
					public int compare(Choice o1, Choice o2) {

						return (Math.random() * 10) % 2 == 0 ? 1 : -1;
					}
				});

				allQuestions.add(question);
			}
			
		}

		return allQuestions;
	}

	/**
	 * Applies the 5–9 length bucket rule to one pair of names and, on a match with a comment
	 * present, prints the key and distractor text to standard output; keysList is local, so each
	 * call prints only its own key and returns nothing.
	 */
	public void case1(String anno , int matching , String name , String name1) {
		String key = null;
		ArrayList<String> keysList = new ArrayList<String>();
		if (name.length() > 4 && name1.length() < 10 && name1.length() > 4 && name.length() < 10) {
			if (matching >= 3 && !name.equals(name1)) {
			

				if (anno != null) {

					try {
						key = "this is annot of key   " + name + "      " + anno + "\n";
					} catch (Exception e) {
					}

					System.out.print("this is distractor         " + name1 + "\n");

					System.out.print("\n");
					keysList.add(key);

					System.out.print(keysList.get(0));

				}

			}

		}
	}
}
