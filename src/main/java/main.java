/*
 * Creates an OWL DL ontology model, reads a fixed local file into it, and instantiates Annotation
 * without generating any questions.
 */
import org.apache.jena.ontology.OntModel;
import org.apache.jena.ontology.ProfileRegistry;
import org.apache.jena.rdf.model.ModelFactory;

public class main {
		
	 
	  public static void main( String[] args)
	    {
		  OntModel model = ModelFactory.createOntologyModel(ProfileRegistry.OWL_DL_LANG);
		  model.read("/Users/example/Downloads/prop.owl");
		  
		  Annotation n = new Annotation();
	    }
	  
}
