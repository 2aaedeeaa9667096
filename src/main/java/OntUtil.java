/*
 * Generates class-based multiple-choice questions from an OWL model. Each of three generators
 * walks every named class, builds a stem with createStem, takes an individual of the class from
 * keyInd1 as the correct choice, and draws up to three distractors from the individuals of each
 * directly related class: subclasses, superclasses or disjoint classes. A related class whose
 * individuals run out is abandoned through a swallowed exception, and only questions with more
 * than three choices are returned.
 */
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.apache.jena.ontology.Individual;
import org.apache.jena.ontology.OntClass;
import org.apache.jena.ontology.OntModel;
import org.apache.jena.util.iterator.ExtendedIterator;

public class OntUtil {
	/**
	 * Placeholder that createStem replaces in the templates below; it holds no regex
	 * metacharacters, so replaceFirst matches it literally.
	 */
	public static final String CONCEPT = "<AAAAA>";
	public static final String RESPONSE_PAIR_A = "<RESPONSEPAIRAAAAA>";
	public static final String RESPONSE_PAIR_B = "<RESPONSEPAIRBBBBB>";
	public static final String RELATION = "<RRRRR>";

	public static final String TEMPLATE_CONCEPTTODEFINITION = "Which of the following definitions describes the concept "
			+ CONCEPT + "?";
	public static final String TEMPLATE_DEFINITIONTOCONCEPT = "Read the paragraph and decide which one of the following concepts it defines:\n <div class=\"stemparagraph\"> \""
			+ CONCEPT + "\" </div>";
	public static final String TEMPLATE_WHICHEXAMPLEDEMONSTRATES = "Which one of the following examples demonstrates the concept "
			+ CONCEPT + "?";
	public static final String TEMPLATE_PARAGRAPHTOCONCEPT = "Analyze the following text and decide which one of the following words is a correct replacement for the blank space in the text:\n <div class=\"stemparagraph\"> \""
			+ CONCEPT + "\" </div>";
	public static final String TEMPLATE_DEFINITIONTOSUPERCONCEPT = "Read the paragraph and decide which one of the following concepts generalize the concept defined by it:\n <div class=\"stemparagraph\"> \""
			+ CONCEPT + "\" </div>";

	/**
	 * Values for createStem's replacement argument, compared ignoring case; any other value is
	 * inserted as fixed text.
	 */
	public static final String ALG_CLASSNAME = "CLASS_NAME";
	public static final String ALG_LABEL = "LABEL";

	/**
	 * Text placed around the class name or label when it fills the placeholder; only a label gets
	 * the 'of ' prefix.
	 */
	public static final String LEFT_CONTEXT_CLASSNAME = "";
	public static final String LEFT_CONTEXT_LABEL = "of ";
	public static final String RIGHT_CONTEXT_CLASSNAME = "";
	public static final String RIGHT_CONTEXT_LABEL = "";
	
	
	

	public static void x()
	{
		System.out.print("hello");
	}

	/**
	 * Written by each keyInd1 call and then returned, so it holds the key from the latest call on
	 * this instance.
	 */
	String IndKey = null;

	/**
	 * This method create the stem of questions by replacing the first instance of
	 * the mask CONCEPT with a real word.
	 * 
	 * @param cls
	 *            the concept
	 * @param template
	 *            : the template string to be used
	 * @param replacement
	 *            : string of the default replacement method or a fixed string
	 *            to be used as replacement
	 * @return the reformated stem
	 */
	public static String createStem(OntClass cls, String template, String replacement) {
		String language = null;
		String label = null;

		// A null language lists labels in every language; the loop keeps the shortest, and the
		// first seen on equal length, e.g. labels 'Big cat' and 'Cat' give 'Cat'.
		Iterator lbls = cls.listLabels(language);

		while (lbls.hasNext()) {
			String newLabel = lbls.next().toString();

			if (label == null)
				label = newLabel;
			else {
				if (label.length() > newLabel.length())
					label = newLabel;
			}
		}

		String replace = null;
		// With ALG_LABEL and no label the local name is used instead, so the stem never receives
		// null; with label Cat the replacement is 'of Cat'.
		if (replacement.equalsIgnoreCase(ALG_CLASSNAME))
			replace = LEFT_CONTEXT_CLASSNAME + cls.getLocalName() + RIGHT_CONTEXT_CLASSNAME;
		else if (replacement.equalsIgnoreCase(ALG_LABEL)) {
			if (label == null)
				replace = LEFT_CONTEXT_CLASSNAME + cls.getLocalName() + RIGHT_CONTEXT_CLASSNAME;
			else
				replace = LEFT_CONTEXT_LABEL + label + RIGHT_CONTEXT_LABEL;
		} else
			replace = replacement;

		// replaceFirst reads its replacement as a regex replacement, so a '$' or '\' in a name or
		// label acts as a group reference or escape. Example: local name Animal with
		// TEMPLATE_CONCEPTTODEFINITION gives 'Which of the following definitions describes the
		// concept Animal?'.
		return template.replaceFirst(CONCEPT, replace);
	}
	
	
	
	

	/**
	 * The correct answer is a direct individual of the class, and distractors are individuals of
	 * its direct subclasses; with no individual the correct choice reads 'None Of The Above'.
	 */
	public ArrayList<QuestionForm> generateQuestionWithSubClassesIndividuals(OntModel model, String path, String filename) 
			throws IOException {
		ArrayList<QuestionForm> allQuestions = new ArrayList<QuestionForm>();
		 

		Iterator<OntClass> i = model.listNamedClasses();

		while (i.hasNext()) {
			
			OntClass concept = i.next();
			
			String stem = createStem(concept, TEMPLATE_CONCEPTTODEFINITION, ALG_CLASSNAME);
			QuestionForm question = new QuestionForm();
			question.questionBody = stem;
		
		
		
			
		
			String key = keyInd1(concept, model);

			Choice correctChoice = new Choice(key, true);
			question.choices.add(correctChoice);
			
			question.strategy = "Class";
			ExtendedIterator<OntClass> subs = concept.listSubClasses(true);

			while (subs.hasNext()) {

				
				
				OntClass currentSubConcept = subs.next();
				// The list is rebuilt for each subclass, so each one can add up to three
				// distractors; two subclasses with three or more individuals each give seven
				// choices.
				ArrayList<String> distractorsList = new ArrayList<>();
	
				
				
				try
				{

					
						ExtendedIterator<Individual> individualsClasses = (ExtendedIterator<Individual>) currentSubConcept.listInstances(true);
						while (individualsClasses.hasNext() ) {
							Individual individual = individualsClasses.next();
							String dist = individual.getLocalName();
							distractorsList.add(dist);
						}
						// Each pick removes its entry, so no individual repeats within one
						// subclass. An empty list makes the modulo divide by zero and throw
						// ArithmeticException; with one or two entries those are added first, then
						// the next pick throws, and the catch below ends this subclass.
						for (int idx = 0; idx < 3; idx++) {
							int nxtIndx = ((int) Math.random() * 100) % distractorsList.size();
							String choiceTxt = distractorsList.get(nxtIndx);
							distractorsList.remove(nxtIndx);
							Choice distractor = new Choice(choiceTxt, false);
							question.choices.add(distractor);
						}
						
				}
				catch(Exception e)
				{
					
				}
					
				
			}

			// The size test needs at least three distractors from all related classes combined;
			// the sort reorders choices by a Math.random comparator, not by their content.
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
	 * Same flow as the subclass generator, with distractors drawn from individuals of the direct
	 * superclasses.
	 */
	public ArrayList<QuestionForm> generateQuestionWithSuperClassesIndividuals(OntModel model,String path, String filename) 
			throws IOException {
		ArrayList<QuestionForm> allQuestions = new ArrayList<QuestionForm>();
		
		Iterator<OntClass> i = model.listNamedClasses();
		while (i.hasNext()) {
		 
			OntClass concept = i.next();
			
			String stem = createStem(concept, TEMPLATE_CONCEPTTODEFINITION, ALG_CLASSNAME);
			QuestionForm question = new QuestionForm();
			question.strategy = "Class";
			question.questionBody = stem;
			String key = keyInd1(concept, model);
			Choice correctChoice = new Choice(key, true);

			question.choices.add(correctChoice);

			Iterator superConcept = concept.listSuperClasses(true);
			
			while (superConcept.hasNext()) {

				OntClass currentSuperConcept = (OntClass) superConcept.next();
				ArrayList<String> distractorsList = new ArrayList<>();
				
				try {
						ExtendedIterator<Individual> individualsClasses = (ExtendedIterator<Individual>) currentSuperConcept.listInstances(true);
						while (individualsClasses.hasNext() ) {
							Individual individual = individualsClasses.next();
							String dist = individual.getLocalName();
							distractorsList.add(dist);
						}
						for (int idx = 0; idx < 3; idx++) {
							int nxtIndx = ((int) Math.random() * 100) % distractorsList.size();
							String choiceTxt = distractorsList.get(nxtIndx);
							distractorsList.remove(nxtIndx);
							Choice distractor = new Choice(choiceTxt, false);
							question.choices.add(distractor);
						}
					
			}	
				catch(Exception e)
				{
					
				}
			}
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
	 * Same flow again, with distractors from individuals of every class declared disjoint with the
	 * concept.
	 */
	public ArrayList<QuestionForm> generateQuestionWithDisClassesIndividuals(OntModel model,String path, String filename) 
			throws IOException {
		ArrayList<QuestionForm> allQuestions = new ArrayList<QuestionForm>();
		Iterator<OntClass> i = model.listNamedClasses();

		while (i.hasNext()) {
			
			OntClass concept = i.next();
			
			String stem = createStem(concept, TEMPLATE_CONCEPTTODEFINITION, ALG_CLASSNAME);
			QuestionForm question = new QuestionForm();
			question.strategy = "Class";
			question.questionBody = stem;
			String key = keyInd1(concept, model);
			Choice correctChoice = new Choice(key, true);

			question.choices.add(correctChoice);

			Iterator disjointconcept = concept.listDisjointWith();
			while (disjointconcept.hasNext()) {

				OntClass currentDisjointConcept = (OntClass) disjointconcept.next();
				ArrayList<String> distractorsList = new ArrayList<>();
				
				try {
					
						ExtendedIterator<Individual> individualsClasses = (ExtendedIterator<Individual>) currentDisjointConcept.listInstances(true);
						while (individualsClasses.hasNext() ) {
							Individual individual = individualsClasses.next();
							String dist = individual.getLocalName();
							distractorsList.add(dist);
						}
						for (int idx = 0; idx < 3; idx++) {
							int nxtIndx = ((int) Math.random() * 100) % distractorsList.size();
							String choiceTxt = distractorsList.get(nxtIndx);
							distractorsList.remove(nxtIndx);
							Choice distractor = new Choice(choiceTxt, false);
							question.choices.add(distractor);
						}
					} 
				catch(Exception e)
				{
					
				}
			}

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
	 * listInstances(true) looks only at direct individuals; next on an empty iterator throws
	 * NoSuchElementException, which selects the fallback text.
	 */
	public String keyInd1(OntClass c, OntModel model) throws NoSuchElementException {

		ExtendedIterator<Individual> instances = (ExtendedIterator<Individual>) c.listInstances(true);
		try {
		Individual individual = instances.next();
		IndKey = individual.getLocalName();
		}catch(NoSuchElementException nse){
			IndKey = "None Of The Above";
		}

		return IndKey;
	}

}
