/*
 * Runs the question generator on a sample zoo ontology and checks the JSON it writes: each
 * question needs a text body and a choice, and chosen questions must show the expected strategy,
 * wrong choices and one correct answer. The second test only checks that main runs without
 * throwing once the sample is copied to a fixed absolute path.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

public class ProgramsTest {

	/**
	 * Relative path, so the tests must run with the project root as working directory.
	 */
	static final String SAMPLE = "examples/zoo.owl";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void ontWritesEveryKindOfQuestion() throws Exception {
		// Ends in a separator so that appending the file name gives the output path.
		String folder = tmp.getRoot().getPath() + File.separator;
		ont.main(new String[] { SAMPLE, folder, "questions.json" });
		JsonNode all = new ObjectMapper().readTree(new File(folder + "questions.json"));

		for (JsonNode q : all) {
			assertTrue(q.path("questionBody").isTextual());
			assertTrue(q.path("choices").size() > 0);
		}

		String concept = "Which of the following definitions describes the concept ";
		assertEquals("Rex", keyOf(all, "Class", concept + "Dog?", "Lion", "Tiger", "Bear"));
		// Animal offers all six leaf examples as wrong choices, so its key is the catch-all
		// answer.
		assertEquals("None Of The Above", keyOf(all, "Class", concept + "Animal?", "Lion", "Tiger", "Bear",
				"Eagle", "Robin", "Swan"));
		// Mammal's key is one of its three examples; which one is not fixed, so only membership is
		// checked.
		assertTrue(Arrays.asList("Lion", "Tiger", "Bear")
				.contains(keyOf(all, "Class", concept + "Mammal?", "Eagle", "Robin", "Swan")));
		// Pair choices are subject, property and object joined by tabs.
		assertEquals("Mammal\teats\tFish", keyOf(all, "property", "Which one of the following response pairs are related ?",
				"Bird\teats\tFish", "Fish\teats\tFish", "Reptile\teats\tFish"));
		// Only Cod has a comment, and only the names alike to it are offered beside it.
		assertEquals("Cod is a fish", keyOf(all, "property", "Which of the following sentences true ?",
				"Cow is a fish", "Cob is a fish", "Con is a fish"));

		List<String> children = Arrays.asList("Sedan is a subClass from Car", "Canoe is a subClass from Boat",
				"Jet is a subClass from Plane", "Tram is a subClass from Train", "Dog is a subClass from Mammal");
		// Two questions share this body, which has no space before the question mark unlike the
		// property one, and each has a subclass sentence as its key.
		List<JsonNode> terms = find(all, "Which of the following sentences true?");
		assertEquals(2, terms.size());
		for (JsonNode q : terms) {
			assertEquals("Termenology", q.path("strategy").asText());
			assertTrue(children.contains(correctOf(q)));
		}
	}

	@Test
	public void mainLoadsTheFixedPath() throws Exception {
		Path fixed = Paths.get("/Users/example/Downloads/prop.owl");
		Files.createDirectories(fixed.getParent());
		Files.copy(Paths.get(SAMPLE), fixed, StandardCopyOption.REPLACE_EXISTING);
		main.main(new String[0]);
	}

	static List<JsonNode> find(JsonNode all, String body) {
		List<JsonNode> found = new ArrayList<>();
		for (JsonNode q : all)
			if (q.path("questionBody").asText().equals(body))
				found.add(q);
		return found;
	}

	static String correctOf(JsonNode q) {
		String correct = null;
		for (JsonNode c : q.path("choices"))
			if (c.path("isCorrectAnswer").asBoolean()) {
				// A second correct choice fails here; with none marked, the method returns null.
				assertEquals(null, correct);
				correct = c.path("text").asText();
			}
		return correct;
	}

	static String keyOf(JsonNode all, String strategy, String body, String... distractors) {
		List<JsonNode> found = find(all, body);
		// The body text must pick out exactly one question; wrong choices are compared as a set,
		// so their order and duplicates don't matter.
		assertEquals(1, found.size());
		JsonNode q = found.get(0);
		assertEquals(strategy, q.path("strategy").asText());
		Set<String> wrong = new HashSet<>();
		for (JsonNode c : q.path("choices"))
			if (!c.path("isCorrectAnswer").asBoolean())
				wrong.add(c.path("text").asText());
		assertEquals(new HashSet<>(Arrays.asList(distractors)), wrong);
		return correctOf(q);
	}
}
