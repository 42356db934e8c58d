/*
 * Server-side skeleton for the IMovie playback operations. _invoke turns the operation name into
 * an index, reads any arguments in declared order, calls the abstract method that a subclass
 * implements, and builds the reply. An int result is written as a CORBA long, while the void
 * operations still create a reply but leave it empty. Names missing from the table raise
 * BAD_OPERATION before any argument is read.
 */
package Experience.Corba.Movie;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Corba.StructuresDefinition.MovieRegistration;

import java.util.Hashtable;

import org.omg.CORBA.portable.OutputStream;

public abstract class IMoviePOA extends org.omg.PortableServer.Servant
		implements Experience.Corba.Movie.IMovieOperations, org.omg.CORBA.portable.InvokeHandler {
	/**
	 * Fourteen operations, indexed 0 to 13. Each index must match its case label in _invoke: for
	 * example, "Play" maps to 5, which calls Play() with no arguments.
	 */
	private static Hashtable methods = new Hashtable();
	static {
		methods.put("SetMovieFrequency", new java.lang.Integer(0));
		methods.put("RegisterOnMovie", new java.lang.Integer(1));
		methods.put("DeRegisterOnMovie", new java.lang.Integer(2));
		methods.put("InformMovieTooFast", new java.lang.Integer(3));
		methods.put("Destroy", new java.lang.Integer(4));
		methods.put("Play", new java.lang.Integer(5));
		methods.put("Stop", new java.lang.Integer(6));
		methods.put("NextStep", new java.lang.Integer(7));
		methods.put("PreviousStep", new java.lang.Integer(8));
		methods.put("GotoBegin", new java.lang.Integer(9));
		methods.put("GotoEnd", new java.lang.Integer(10));
		methods.put("SetLoop", new java.lang.Integer(11));
		methods.put("SetCycle", new java.lang.Integer(12));
		methods.put("SetCycleExtremes", new java.lang.Integer(13));
	}

	@Override
	public OutputStream _invoke(final String $method, final org.omg.CORBA.portable.InputStream in,
			final org.omg.CORBA.portable.ResponseHandler $rh) {
		org.omg.CORBA.portable.OutputStream out = null;
		final java.lang.Integer __method = (java.lang.Integer) methods.get($method);
		if (__method == null) {
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		switch (__method.intValue()) {
		// Movie/IMovie/SetMovieFrequency
		case 0: {
			// The frequency arrives as a 32-bit CORBA float, and the int result goes back as a
			// CORBA long.
			final float frequency = in.read_float();
			int $result = 0;
			$result = this.SetMovieFrequency(frequency);
			out = $rh.createReply();
			out.write_long($result);
			break;
		}

		// Movie/IMovie/RegisterOnMovie
		case 1: {
			// The registration data is one structured value, decoded by MovieRegistrationHelper.
			final MovieRegistration registrationData = Experience.Corba.StructuresDefinition.MovieRegistrationHelper
					.read(in);
			int $result = 0;
			$result = this.RegisterOnMovie(registrationData);
			out = $rh.createReply();
			out.write_long($result);
			break;
		}

		// Movie/IMovie/DeRegisterOnMovie
		case 2: {
			final ExpApplicationRef ref = Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.read(in);
			int $result = 0;
			$result = this.DeRegisterOnMovie(ref);
			out = $rh.createReply();
			out.write_long($result);
			break;
		}

		// Movie/IMovie/InformMovieTooFast
		case 3: {
			// Same argument shape as DeRegisterOnMovie: a single ExpApplicationRef in, an int
			// result out.
			final ExpApplicationRef ref = Experience.Corba.StructuresDefinition.ExpApplicationRefHelper.read(in);
			int $result = 0;
			$result = this.InformMovieTooFast(ref);
			out = $rh.createReply();
			out.write_long($result);
			break;
		}

		// Movie/IMovie/Destroy
		case 4: {
			this.Destroy();
			// There is no return value, but the reply is still created so the caller gets a
			// completed reply; nothing is written to it.
			out = $rh.createReply();
			break;
		}

		// Movie/IMovie/Play
		case 5: {
			this.Play();
			out = $rh.createReply();
			break;
		}

		// Movie/IMovie/Stop
		case 6: {
			this.Stop();
			out = $rh.createReply();
			break;
		}

		// Movie/IMovie/NextStep
		case 7: {
			this.NextStep();
			out = $rh.createReply();
			break;
		}

		// Movie/IMovie/PreviousStep
		case 8: {
			this.PreviousStep();
			out = $rh.createReply();
			break;
		}

		// Movie/IMovie/GotoBegin
		case 9: {
			this.GotoBegin();
			out = $rh.createReply();
			break;
		}

		// Movie/IMovie/GotoEnd
		case 10: {
			this.GotoEnd();
			out = $rh.createReply();
			break;
		}

		// Movie/IMovie/SetLoop
		case 11: {
			// One CORBA boolean in and an empty reply out; SetCycle below has the same shape.
			final boolean bLoop = in.read_boolean();
			this.SetLoop(bLoop);
			out = $rh.createReply();
			break;
		}

		// Movie/IMovie/SetCycle
		case 12: {
			final boolean bCycle = in.read_boolean();
			this.SetCycle(bCycle);
			out = $rh.createReply();
			break;
		}

		// Movie/IMovie/SetCycleExtremes
		case 13: {
			// The bounds are read as two 32-bit longs, first then last, for example 2 then 8. They
			// are passed on unchanged, so any rule about their order rests with SetCycleExtremes.
			final int iFirst = in.read_long();
			final int iLast = in.read_long();
			this.SetCycleExtremes(iFirst, iLast);
			out = $rh.createReply();
			break;
		}

		default:
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	} // _invoke

	// Type-specific CORBA::Object operations
	private static String[] ids = { "IDL:Experience/Corba/Movie/IMovie:1.0",
			"IDL:Experience/Corba/ExpService/IExpService:1.0" };

	@Override
	public String[] _all_interfaces(final org.omg.PortableServer.POA poa, final byte[] objectId) {
		// Returns a copy of the ids, IMovie first and IExpService second, so the result cannot
		// change the shared static array.
		return ids.clone();
	}

	public Experience.Corba.Movie.IMovie _this() {
		// Narrows the object reference for this servant to the typed IMovie interface.
		return Experience.Corba.Movie.IMovieHelper.narrow(super._this_object());
	}

	public Experience.Corba.Movie.IMovie _this(final org.omg.CORBA.ORB orb) {
		return Experience.Corba.Movie.IMovieHelper.narrow(super._this_object(orb));
	}
}
