/*
 * Dialog that shows loading progress with a label and a progress bar, driven through the
 * ILoadingStatusListener callbacks. The controls exist only after InitializeForm binds them, so
 * every callback first waits in WaitInitialization until InitializeForm has released the
 * semaphore. Show opens the dialog on a separate thread, so the loading code can keep calling
 * SetNumStep, StepBegin and StepEnd while the dialog comes up. Progress runs from 0 to
 * m_iNumSteps, and SetNumStep restarts it through Reset.
 */
package Experience.Lib.API.GUI;

import Experience.Lib.API.ErrorSeverity;
import Experience.Lib.API.ExpFormsApplication.ExpDialogForm;
import Experience.Lib.API.GUI.Commander.ControlWithTextCommander;
import Experience.Lib.API.GUI.Commander.ProgressBarCommander;
import Experience.Lib.Exceptions.ExpException;
import Experience.Lib.Util.SerializableTypes.SerPoint;

import java.util.concurrent.Semaphore;

/**
 * Popup che mostra l'avanzamento del caricamento dei dati
 *
 */
public class LoadingStatePopup extends ExpDialogForm implements ILoadingStatusListener
{

    private ControlWithTextCommander m_oLbl;
    private ProgressBarCommander m_oProgressBar;
    private int m_iNumSteps;
    private int m_iCurrentStep;
    /**
     * Starts with zero permits; the single release in InitializeForm wakes the one thread waiting
     * for the controls.
     */
    private Semaphore m_oSemaphore;
    /**
     * Set before the release, so callers arriving later skip the semaphore, which only ever
     * receives one permit.
     */
    private boolean m_bInitialized;

    public LoadingStatePopup(IFormPopUpContainer container, String sGui) throws ExpException
    {
        super(container, sGui);
        m_oSemaphore = new Semaphore(0, true);
        m_bInitialized = false;
        m_iNumSteps = 1;
        m_iCurrentStep = 0;
        m_sTitle = "Caricamento dati";
    }

    /**
     * Synchronized so that at most one thread blocks on acquire. Threads queued on the monitor
     * then find m_bInitialized true and return at once, instead of waiting for a second permit. If
     * the wait is interrupted, the error goes to the container and the method returns.
     */
    private synchronized void WaitInitialization()
    {
        if (m_bInitialized)
        {
            return;
        }
        try
        {
            m_oSemaphore.acquire();
        }
        catch (InterruptedException e)
        {
            m_oContainer.ManageError(e.getMessage(), ErrorSeverity.ERROR);
        }
    }

    public void Show()
    {
        // ShowDialog runs on its own thread so that Show returns at once. Errors from it go to the
        // container because there is no caller to throw to.
        new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    LoadingStatePopup.this.ShowDialog(600, 100);
                }
                catch (ExpException e)
                {
                    LoadingStatePopup.this.m_oContainer.ManageError(e, ErrorSeverity.ERROR);
                }
            }
        }.start();
    }

    @Override
    public void Reset()
    {
        WaitInitialization();
        try
        {
            m_oLbl.SetText("");
            // The limits span 0..m_iNumSteps: after SetNumStep(4), for example, the bar spans 0..4
            // and is reset to 0.
            m_oProgressBar.SetLimits(new SerPoint(0, m_iNumSteps));
            m_iCurrentStep = 0;
            m_oProgressBar.SetPosition(m_iCurrentStep);
        }
        catch (ExpException e)
        {
            m_oContainer.ManageError(e, ErrorSeverity.ERROR);
        }
    }

    @Override
    public void SetNumStep(int iNumSteps)
    {
        WaitInitialization();
        // Reset then applies the new count to the bar and clears the step counter.
        m_iNumSteps = iNumSteps;
        Reset();
    }

    @Override
    public void StepBegin(String sMsg)
    {
        WaitInitialization();
        try
        {
            // Null leaves the current label text unchanged.
            if (sMsg != null)
            {
                m_oLbl.SetText(sMsg);
            }
        }
        catch (ExpException e)
        {
            m_oContainer.ManageError(e, ErrorSeverity.ERROR);
        }
    }

    @Override
    public void StepEnd(String sMsg)
    {
        WaitInitialization();
        try
        {
            // Caps the position at the step count: with 3 steps, a fourth StepEnd keeps the bar at
            // 3 and only updates the label.
            if (m_iCurrentStep < m_iNumSteps)
            {
                m_iCurrentStep++;
                m_oProgressBar.SetPosition(m_iCurrentStep);
            }

            if (sMsg != null)
            {
                m_oLbl.SetText(sMsg);
            }
        }
        catch (ExpException e)
        {
            m_oContainer.ManageError(e, ErrorSeverity.ERROR);
        }
    }

    @Override
    protected void OnExit()
    {
    }

    @Override
    protected void OnSetTag(Object oTag)
    {
    }

    @Override
    protected void InitializeForm() throws ExpException
    {
        m_oLbl = (ControlWithTextCommander) SafeGetControl("lblMsg", ControlWithTextCommander.class);
        m_oProgressBar = (ProgressBarCommander) SafeGetControl("pbProgress",
                ProgressBarCommander.class);
        // The flag is set before the release, so any later WaitInitialization returns without
        // touching the semaphore.
        m_bInitialized = true;
        m_oSemaphore.release();
    }

}
