/*
 * Lists the calls a movie object accepts beyond IExpServiceOperations. Four of them return an int
 * read from the server's reply; the other ten return nothing and drive playback, stepping, looping
 * and cycle bounds.
 */
package Experience.Corba.Movie;


public interface IMovieOperations extends Experience.Corba.ExpService.IExpServiceOperations
{
  int SetMovieFrequency (float frequency);
  int RegisterOnMovie (Experience.Corba.StructuresDefinition.MovieRegistration registrationData);
  int DeRegisterOnMovie (Experience.Corba.StructuresDefinition.ExpApplicationRef ref);
  int InformMovieTooFast (Experience.Corba.StructuresDefinition.ExpApplicationRef ref);
  void Destroy ();
  void Play ();
  void Stop ();
  void NextStep ();
  void PreviousStep ();
  void GotoBegin ();
  void GotoEnd ();
  void SetLoop (boolean bLoop);
  void SetCycle (boolean bCycle);
  void SetCycleExtremes (int iFirst, int iLast);
} // interface IMovieOperations
