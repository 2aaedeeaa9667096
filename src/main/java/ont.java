/*
 * Command-line entry that loads an ontology, runs every question generator over it, and writes all
 * questions as one JSON array using Jackson.
 */
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.jena.ontology.OntModel;
import org.apache.jena.ontology.ProfileRegistry;
import org.apache.jena.rdf.model.ModelFactory;

public class ont
{
    public static void main( String[] args) throws IOException
    {
    	
    	
	     
 OntModel model = ModelFactory.createOntologyModel(ProfileRegistry.OWL_DL_LANG);
 // Only args[0] has a default; args[1] and args[2] are required, and with fewer than three
 // arguments the first generator call throws ArrayIndexOutOfBoundsException.
 String filePath = args.length>0?args[0]:"/Users/example/Downloads/onto.owl";
 
  
  model.read(filePath); 
  
  OntUtil ontutil = new OntUtil();
  
  ArrayList<QuestionForm> AllQuestionGenerated = new ArrayList<>();
  Termenology t = new Termenology();
  // Questions are written in this order: superclass, subclass, disjoint, property, annotation,
  // terminology.
  ArrayList<QuestionForm> QuestionsWithSuper=ontutil.generateQuestionWithSuperClassesIndividuals(model, args[1],args[2]);
  for (QuestionForm q: QuestionsWithSuper)
  	AllQuestionGenerated.add(q);
  
  ArrayList<QuestionForm> QuestionsWithSub=ontutil.generateQuestionWithSubClassesIndividuals(model, args[1],args[2]);

  for (QuestionForm q: QuestionsWithSub)
	AllQuestionGenerated.add(q);
  
  ArrayList<QuestionForm> QuestionsWithDis=ontutil.generateQuestionWithDisClassesIndividuals(model, args[1],args[2]);
  for (QuestionForm q: QuestionsWithDis)
  	AllQuestionGenerated.add(q);
  
  property p = new property();
  Annotation n = new Annotation();
  ArrayList<QuestionForm> QuestionsWithPropertyBased=p.generateQuestionWithproperty6(model, args[1],args[2]);

  for (QuestionForm q: QuestionsWithPropertyBased)
  	AllQuestionGenerated.add(q);

  ArrayList<QuestionForm> QuestionsWithPropertyBasedAnno=n.AnnotaionQuestion(model, args[1],args[2]);

  for (QuestionForm q: QuestionsWithPropertyBasedAnno)
  	AllQuestionGenerated.add(q);

  ArrayList<QuestionForm> QuestionsWithTermenology=t.generateQuestion(model, args[1],args[2]);
  for (QuestionForm q: QuestionsWithTermenology)
  	AllQuestionGenerated.add(q);

  ArrayList<QuestionForm> QuestionsWithTermenology1=t.generateQuestion1(model, args[1],args[2]);
  for (QuestionForm q: QuestionsWithTermenology1)
  	AllQuestionGenerated.add(q);
  
  
  ObjectMapper mapper = new ObjectMapper();

  // The output path is the plain concatenation of both arguments, e.g. 'out/' and 'q.json' give
  // 'out/q.json', so args[1] needs its own trailing separator. Jackson writes the public fields of
  // QuestionForm and Choice.
  mapper.writeValue(new File(args[1]+args[2]), AllQuestionGenerated);
  
  

  
    
    }
    
}
