/*
 * Checks two rules on small ontologies: how createStem fills the concept placeholder in a template
 * under each naming mode, and that no property question is built when the domain class is disjoint
 * with only two classes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.jena.ontology.ObjectProperty;
import org.apache.jena.ontology.OntClass;
import org.apache.jena.ontology.OntModel;
import org.apache.jena.ontology.ProfileRegistry;
import org.apache.jena.rdf.model.ModelFactory;
import org.junit.Test;

public class RulesTest {

	static final String NS = "http://example.org/zoo#";

	@Test
	public void createStemReplacesTheConceptByMode() {
		OntModel model = ModelFactory.createOntologyModel(ProfileRegistry.OWL_DL_LANG);
		model.read(ProgramsTest.SAMPLE);
		String template = "Which one of the following examples demonstrates the concept " + OntUtil.CONCEPT + "?";
		OntClass dog = model.getOntClass(NS + "Dog");
		OntClass mammal = model.getOntClass(NS + "Mammal");

		assertEquals("Which one of the following examples demonstrates the concept Dog?",
				OntUtil.createStem(dog, template, OntUtil.ALG_CLASSNAME));
		// The mode string "label" puts "of hound" in place of the class name.
		assertEquals("Which one of the following examples demonstrates the concept of hound?",
				OntUtil.createStem(dog, template, "label"));
		assertEquals("Which one of the following examples demonstrates the concept Mammal?",
				OntUtil.createStem(mammal, template, OntUtil.ALG_LABEL));
		// A mode that is none of these is inserted as given, here "a pet".
		assertEquals("Which one of the following examples demonstrates the concept a pet?",
				OntUtil.createStem(dog, template, "a pet"));
	}

	@Test
	public void propertyNeedsThreeClassesDisjointWithItsDomain() throws Exception {
		OntModel model = ModelFactory.createOntologyModel(ProfileRegistry.OWL_DL_LANG);
		OntClass cat = model.createClass(NS + "Cat");
		OntClass mouse = model.createClass(NS + "Mouse");
		cat.addDisjointWith(mouse);
		cat.addDisjointWith(model.createClass(NS + "Fish"));
		ObjectProperty chases = model.createObjectProperty(NS + "chases");
		chases.addDomain(cat);
		chases.addRange(mouse);

		// Cat is disjoint with only Mouse and Fish, so no question may come back.
		assertTrue(new property().generateQuestionWithproperty6(model, "", "").isEmpty());
	}
}
