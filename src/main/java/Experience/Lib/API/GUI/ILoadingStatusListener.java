package Experience.Lib.API.GUI;

// Avanzamento di un caricamento in passi
public interface ILoadingStatusListener {
	void Reset();

	void SetNumStep(int iNumSteps);

	void StepBegin(String sMsg);

	void StepEnd(String sMsg);
}
