/*
 * Builds relation questions from object properties: the key is a domain, property, range triple,
 * and distractors swap the domain for classes declared disjoint with it.
 */
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.jena.ontology.ObjectProperty;
import org.apache.jena.ontology.OntClass;
import org.apache.jena.ontology.OntModel;
import org.apache.jena.ontology.OntResource;
import org.apache.jena.util.iterator.ExtendedIterator;

public class property {

	public ArrayList<QuestionForm> generateQuestionWithproperty6(OntModel model, String path, String filename)
			throws IOException {
		ArrayList<QuestionForm> allQuestions = new ArrayList<QuestionForm>();
		// Created once and shared across all properties, so entries that fill does not consume for
		// one property remain available to later ones.
		ArrayList<String> distractorsList = new ArrayList<>();
		String stem = "Which one of the following response pairs are related ?";

		Iterator<ObjectProperty> properties = model.listObjectProperties();

		while (properties.hasNext()) {
			try {
				ObjectProperty objectProperty = properties.next();
				OntResource domain = objectProperty.getDomain();
				OntResource range = objectProperty.getRange();
				// Parts are joined by tabs, e.g. Person, hasPet and Animal; any exception thrown
				// while building is caught below and skips the property.
				String key = domain.getLocalName() + "\t" + objectProperty.getLocalName() + "\t" + range.getLocalName();

				ExtendedIterator<OntClass> distractors = domain.asClass().listDisjointWith();
				while (distractors.hasNext()) {
					OntClass d = distractors.next();
					String dis = d.getLocalName() + "\t" + objectProperty.getLocalName() + "\t" + range.getLocalName();
					distractorsList.add(dis);
				}

				if (!distractorsList.isEmpty()) {
					QuestionForm question = new QuestionForm();
					Choice correctChoice = new Choice(key, true);

					question.choices.add(correctChoice);
					question.strategy = "property";
					question.questionBody = stem;

					// fill throws when fewer than three distractors are available, which skips the
					// add below and drops the question.
					fill(distractorsList, question);

					allQuestions.add(question);
				}
			} catch (Exception e) {

			}

		}

		return allQuestions;
	}

	public void fill(ArrayList<String> distractorsList, QuestionForm q) {
		for (int idx = 0; idx < 3; idx++) {
			// A list emptied before the third pick makes the modulo divide by zero and throw
			// ArithmeticException; entries taken before that stay removed.
			int nxtIndx = ((int) Math.random() * 100) % distractorsList.size();
			String choiceTxt = distractorsList.get(nxtIndx);
			distractorsList.remove(nxtIndx);
			Choice distractor = new Choice(choiceTxt, false);
			q.choices.add(distractor);
		}
	}
}
